/*
 * Holds one plain cheat row and handles taps on it. On click it looks up the current item from the
 * adapter's list by position. It then either opens an external web page for the subscribe entry or
 * starts CheatInformationActivity with the item's code, its type and, when present, its icon id.
 * The MainActivity it is given is the context for starting activities and showing toasts, and it
 * supplies the log tag.
 */
package app.cheat.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cymerex.cheatcodeforindianbikedriving3d.CheatInformationActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.R;

import app.catalog.CheatItem;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CheatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Found once in the constructor and filled by CheatListAdapter.onBindViewHolder for each item
     * bound to this holder.
     */
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView codeView;
    public final MainActivity clickListener;
    /**
     * Kept so onClick reads the adapter's live list instead of an item captured at bind time.
     */
    public final CheatListAdapter adapter;

    public CheatViewHolder(CheatListAdapter adapter, View view, MainActivity onCheatItemClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(onCheatItemClickListener, "onCheatItemClickListener");
        this.adapter = adapter;
        this.clickListener = onCheatItemClickListener;
        this.titleView = view.findViewById(R.id.titleView);
        this.iconView = view.findViewById(R.id.iconView);
        this.codeView = view.findViewById(R.id.codeView);
        // The holder itself handles taps anywhere on the row view.
        view.setOnClickListener(this);
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        // The position is NO_POSITION while the holder is detached or its item is pending removal,
        // and the list may have shrunk since binding, so both are checked before indexing.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < this.adapter.cheats.size()) {
            Object obj = this.adapter.cheats.get(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            CheatItem cheatItem = (CheatItem) obj;
            MainActivity mainActivity = this.clickListener;
            String tag = cheatItem.type;
            Log.d(mainActivity.logTag, "callCheatCodeInfoAct: tag = " + tag);
            String cheatCode = cheatItem.code;

            // A case-sensitive substring match on the code text picks out the subscribe entry,
            // which opens a web link instead of the info screen.
            if (StringsKt.contains(cheatCode, "Subscribe to Our Youtube Channel", false)) {
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://video.example/@sample-channel")));
                } catch (Exception e) {
                    // If no app can handle the VIEW intent, startActivity throws and a toast is
                    // shown instead of a crash.
                    Toast.makeText(mainActivity, "Youtube not installed!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.d(mainActivity.logTag, "callCheatCodeInfoAct: tag = " + tag);
                Log.d(mainActivity.logTag, "callCheatCodeInfoAct: tag = " + tag);
                Intent intent;
                int iconResId = cheatItem.iconResId;
                // The "id" extra is added only for non-zero icon ids, so the info screen gets no
                // "id" for items without an icon, while "cheatcode" and "cheatType" are always
                // sent.
                if (iconResId != 0) {
                    intent = new Intent(mainActivity, CheatInformationActivity.class);
                    intent.putExtra("id", iconResId);
                    intent.putExtra("cheatcode", cheatCode);
                    intent.putExtra("cheatType", tag);
                    mainActivity.startActivity(intent);
                } else {
                    intent = new Intent(mainActivity, CheatInformationActivity.class);
                    intent.putExtra("cheatcode", cheatCode);
                    intent.putExtra("cheatType", tag);
                    mainActivity.startActivity(intent);
                }
            }
        }
    }
}
