package app.ui;

import android.content.DialogInterface;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

import runtime.NullChecks;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        NullChecks.checkParameter(dialogInterface, "dialog");
        // Every button, whatever its index, only dismisses the dialog it came from.
        dialogInterface.dismiss();
    }
}
