/*
 * Holder for the card row, which binds no data, plus a static helper that opens a fixed web page
 * in a Custom Tab.
 */
package app.cheat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

public final class GamezopViewHolder extends RecyclerView.ViewHolder {

    /**
     * Uses the clicked view's context to start the tab; any exception, such as no app able to show
     * the page, becomes a short toast instead of a crash.
     */
    public static void openGamezop(View view) {
        try {
            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
            Context context = view.getContext();
            Uri uri = Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
            Intent intent = (Intent) tabsIntent.intent;
            intent.setData(uri);
            // The intent and the start options both come from the object built by CustomTabsIntent.Builder.
            context.startActivity(intent, (Bundle) tabsIntent.startAnimationBundle);
        } catch (Exception e) {
            Toast.makeText(view.getContext(), "Something went wrong, please try again !", Toast.LENGTH_SHORT).show();
        }
    }

    public GamezopViewHolder(View view) {
        super(view);
    }
}
