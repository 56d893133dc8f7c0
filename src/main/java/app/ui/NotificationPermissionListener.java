/*
 * Handles a dialog button click on any button by asking MainActivity's permission launcher to
 * request android.permission.POST_NOTIFICATIONS, the permission to post notifications.
 */
package app.ui;

import android.content.DialogInterface;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

public final class NotificationPermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NotificationPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        mainActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
