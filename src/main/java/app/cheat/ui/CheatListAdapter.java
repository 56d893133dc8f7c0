package app.cheat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.R;

import java.util.ArrayList;

import app.catalog.CheatItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Mixed list of cheats. getItemViewType() picks the row type per item and onCreateViewHolder()
 * inflates the matching layout.
 */
public final class CheatListAdapter extends RecyclerView.Adapter {

    public final MainActivity activity;
    public final MainActivity cheatClickListener;
    
    public ArrayList<CheatItem> cheats;

    public CheatListAdapter(ArrayList cheatList, MainActivity mainActivity, MainActivity cheatClickListener) {
        Intrinsics.checkNotNullParameter(cheatList, "cheatList");
        this.cheats = cheatList;
        this.activity = mainActivity;
        this.cheatClickListener = cheatClickListener;
    }

    @Override
    public int getItemCount() {
        return this.cheats.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 comes from the "***" check, type 2 from a non-empty link, and everything
        // else is type 0. The "***" check wins over the link.
        return Intrinsics.areEqual(this.cheats.get(i).code, "***") ? 1 : this.cheats.get(i).link.length() > 0 ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Type 1 rows have nothing to bind. Their card has no per-item data.
        if (getItemViewType(i) == 0) {
            String beforeDash = this.cheats.get(i).code.substring(0, StringsKt.indexOf(this.cheats.get(i).code, "-", 0, false));
            Intrinsics.checkNotNullExpressionValue(beforeDash, "substring(...)");
            String title = StringsKt.trim(beforeDash).toString();
            CheatItem cheatItem = this.cheats.get(i);
            String code = cheatItem.code.substring(StringsKt.indexOf(cheatItem.code, "-", 0, false) + 1, this.cheats.get(i).code.length());
            Intrinsics.checkNotNullExpressionValue(code, "substring(...)");
            CheatViewHolder cheatViewHolder = (CheatViewHolder) viewHolder;
            cheatViewHolder.titleView.setText(title);
            cheatViewHolder.codeView.setText(code);
            // Loading is skipped once the activity is destroyed or finishing, so no image request
            // starts for a screen that is going away.
            if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                if (this.cheats.get(i).iconResId != 0) {
                    Glide.with(viewHolder.itemView).load(this.cheats.get(i).iconResId).into(cheatViewHolder.iconView);
                    // The return skips the fallback load. Only items with a zero icon get
                    // ic_car_show_room.
                    return;
                }
                Glide.with(viewHolder.itemView).load(Integer.valueOf(R.drawable.ic_car_show_room)).into(cheatViewHolder.iconView);
            }
        } else if (getItemViewType(i) == 2) {
            // Same text split as type 0, but applied to the header layout.
            String beforeDash = this.cheats.get(i).code.substring(0, StringsKt.indexOf(this.cheats.get(i).code, "-", 0, false));
            Intrinsics.checkNotNullExpressionValue(beforeDash, "substring(...)");
            String title = StringsKt.trim(beforeDash).toString();
            CheatItem cheatItem = this.cheats.get(i);
            String code = cheatItem.code.substring(StringsKt.indexOf(cheatItem.code, "-", 0, false) + 1, this.cheats.get(i).code.length());
            Intrinsics.checkNotNullExpressionValue(code, "substring(...)");
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.titleView.setText(title);
            headerViewHolder.codeView.setText(code);
            if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                if (this.cheats.get(i).iconResId != 0) {
                    Glide.with(viewHolder.itemView).load(this.cheats.get(i).iconResId).into(headerViewHolder.iconView);
                    return;
                }
                Glide.with(viewHolder.itemView).load(Integer.valueOf(R.drawable.ic_car_show_room)).into(headerViewHolder.iconView);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any type other than 0 or 2, including 1, gets the gamezop card. Both its button and the
        // card itself open the same page.
        if (i != 0) {
            if (i != 2) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_gamezop_card, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                GamezopViewHolder gamezopViewHolder = new GamezopViewHolder(inflate);
                ((Button) inflate.findViewById(R.id.playGamesButton)).setOnClickListener(new GamezopClickListener(gamezopViewHolder, 0));
                inflate.setOnClickListener(new GamezopClickListener(gamezopViewHolder, 1));
                return gamezopViewHolder;
            }
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cheat_code_header_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate2);
            headerViewHolder.titleView = inflate2.findViewById(R.id.titleView);
            headerViewHolder.iconView = inflate2.findViewById(R.id.iconView);
            headerViewHolder.codeView = inflate2.findViewById(R.id.codeView);
            Button button = (Button) inflate2.findViewById(R.id.headerActionButton);
            // Header clicks use CheatClickListener types 0 (row) and 1 (action button).
            // ChipViewHolder uses type 2.
            inflate2.setOnClickListener(new CheatClickListener(headerViewHolder, this, 0));
            button.setOnClickListener(new CheatClickListener(headerViewHolder, this, 1));
            return headerViewHolder;
        }
        View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cheat_code_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
        // Only type 0 rows get CheatViewHolder, which routes taps to the activity.
        return new CheatViewHolder(this, inflate3, this.cheatClickListener);
    }
}
