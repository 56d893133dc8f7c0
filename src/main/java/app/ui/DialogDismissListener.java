package app.ui;

import android.content.DialogInterface;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Every button, whatever its index, only dismisses the dialog it came from.
        dialogInterface.dismiss();
    }
}
