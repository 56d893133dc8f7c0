package app.cheat.ui;

import H2.l0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import o.i_2;

import o0.X_2;

public final class GamezopViewHolder extends X_2 {

    /**
     * Any exception while building or starting the intent is caught and shown as a toast, so a
     * failure here never crashes the list.
     */
    public static void openGamezop(View view) {
        try {
            i_2 tabsIntent = new l0_2().e();
            Context context = view.getContext();
            Uri uri = Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
            Intent intent = (Intent) tabsIntent.b;
            intent.setData(uri);
            // The intent and the start options both come from the object built by l0_2.
            context.startActivity(intent, (Bundle) tabsIntent.c);
        } catch (Exception e) {
            Toast.makeText(view.getContext(), "Something went wrong, please try again !", 0).show();
        }
    }

    public GamezopViewHolder(View view) {
        super(view);
    }
}
