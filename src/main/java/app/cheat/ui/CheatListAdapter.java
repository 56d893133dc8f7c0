/*
 * Feeds a RecyclerView with cheat entries in three row layouts: a plain cheat row, a header card
 * with an action button, and a card whose clicks open a web page in a custom tab.
 * getItemViewType() classifies each item, and onCreateViewHolder() inflates the matching layout
 * and wires its click handlers. onBindViewHolder() splits the item's code at its first dash into a
 * title and a code text, then loads its icon with Glide. The cheats list is shared with
 * CheatViewHolder, which reads it again by adapter position when a row is tapped.
 */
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

    /**
     * Used only to check whether the screen is finishing or destroyed before image loads are
     * started.
     */
    public final MainActivity activity;
    /**
     * Passed to every plain cheat row holder, which uses it to start activities, show toasts and
     * log when the row is tapped.
     */
    public final MainActivity cheatClickListener;
    
    /**
     * Read by position in every adapter callback and by CheatViewHolder.onClick; each item's code
     * and link are dereferenced directly, so neither may be null.
     */
    public ArrayList<CheatItem> cheats;

    /**
     * Stores the given list itself rather than a copy, so later edits to the caller's list show up
     * here.
     */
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

    /**
     * For example, code "Speed - 1234" with an empty link gives 0, the same code with a non-empty
     * link gives 2, and code "***" gives 1 whatever its link holds.
     */
    @Override
    public int getItemViewType(int position) {
        // Type 1 comes from the "***" check, type 2 from a non-empty link, and everything
        // else is type 0. The "***" check wins over the link.
        return Intrinsics.areEqual(this.cheats.get(position).code, "***") ? 1 : this.cheats.get(position).link.length() > 0 ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Types 0 and 2 share the same splitting and icon logic and differ only in the holder they
        // cast to; type 1 rows have nothing to bind here.
        if (getItemViewType(position) == 0) {
            // The title is the text before the first dash, trimmed; the code must contain a dash,
            // since indexOf returns -1 without one and substring then throws.
            String beforeDash = this.cheats.get(position).code.substring(0, StringsKt.indexOf(this.cheats.get(position).code, "-", 0, false));
            Intrinsics.checkNotNullExpressionValue(beforeDash, "substring(...)");
            String title = StringsKt.trim(beforeDash).toString();
            CheatItem cheatItem = this.cheats.get(position);
            // The code text is everything after the first dash and is not trimmed, so "Super Bike
            // - 4567" shows title "Super Bike" and code " 4567"; any later dashes stay in the code
            // part.
            String code = cheatItem.code.substring(StringsKt.indexOf(cheatItem.code, "-", 0, false) + 1, this.cheats.get(position).code.length());
            Intrinsics.checkNotNullExpressionValue(code, "substring(...)");
            CheatViewHolder cheatViewHolder = (CheatViewHolder) viewHolder;
            cheatViewHolder.titleView.setText(title);
            cheatViewHolder.codeView.setText(code);
            // Image loads are skipped once the activity is finishing or destroyed, leaving the
            // icon view as it was.
            if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                // A zero resource id means the item has no icon, so the show-room drawable is
                // loaded instead; the return skips that default load when a real icon was set.
                if (this.cheats.get(position).iconResId != 0) {
                    Glide.with(viewHolder.itemView).load(this.cheats.get(position).iconResId).into(cheatViewHolder.iconView);
                    return;
                }
                Glide.with(viewHolder.itemView).load(Integer.valueOf(R.drawable.ic_car_show_room)).into(cheatViewHolder.iconView);
            }
        } else if (getItemViewType(position) == 2) {
            String beforeDash = this.cheats.get(position).code.substring(0, StringsKt.indexOf(this.cheats.get(position).code, "-", 0, false));
            Intrinsics.checkNotNullExpressionValue(beforeDash, "substring(...)");
            String title = StringsKt.trim(beforeDash).toString();
            CheatItem cheatItem = this.cheats.get(position);
            String code = cheatItem.code.substring(StringsKt.indexOf(cheatItem.code, "-", 0, false) + 1, this.cheats.get(position).code.length());
            Intrinsics.checkNotNullExpressionValue(code, "substring(...)");
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.titleView.setText(title);
            headerViewHolder.codeView.setText(code);
            if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                if (this.cheats.get(position).iconResId != 0) {
                    Glide.with(viewHolder.itemView).load(this.cheats.get(position).iconResId).into(headerViewHolder.iconView);
                    return;
                }
                Glide.with(viewHolder.itemView).load(Integer.valueOf(R.drawable.ic_car_show_room)).into(headerViewHolder.iconView);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0 and 2 gets the card layout, so type 1 lands here.
        if (viewType != 0) {
            if (viewType != 2) {
                View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gamezop_card, parent, false);
                Intrinsics.checkNotNullExpressionValue(cardView, "inflate(...)");
                // Both the play button and the whole card get a GamezopClickListener, in modes 0
                // and 1; either one opens the same page through GamezopViewHolder.openGamezop.
                GamezopViewHolder gamezopViewHolder = new GamezopViewHolder(cardView);
                ((Button) cardView.findViewById(R.id.playGamesButton)).setOnClickListener(new GamezopClickListener(gamezopViewHolder, 0));
                cardView.setOnClickListener(new GamezopClickListener(gamezopViewHolder, 1));
                return gamezopViewHolder;
            }
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cheat_code_header_card, parent, false);
            Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
            // HeaderViewHolder looks up no views of its own, so its three views are filled here
            // before the holder is returned and bound.
            headerViewHolder.titleView = headerView.findViewById(R.id.titleView);
            headerViewHolder.iconView = headerView.findViewById(R.id.iconView);
            headerViewHolder.codeView = headerView.findViewById(R.id.codeView);
            Button button = (Button) headerView.findViewById(R.id.headerActionButton);
            // The card body gets a CheatClickListener in mode 0 and the action button one in mode
            // 1, both given this adapter.
            headerView.setOnClickListener(new CheatClickListener(headerViewHolder, this, 0));
            button.setOnClickListener(new CheatClickListener(headerViewHolder, this, 1));
            return headerViewHolder;
        }
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cheat_code_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(rowView, "inflate(...)");
        // CheatViewHolder finds its own views and sets itself as the row's click listener.
        return new CheatViewHolder(this, rowView, this.cheatClickListener);
    }
}
