/*
 * Shows a row of category chips, one per Category, each labelled with its name and checked
 * according to its selected flag. Taps are wired in ChipViewHolder, which hands them to a
 * CheatClickListener together with this adapter.
 */
package app.cheat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.R;

import java.util.ArrayList;

import app.catalog.Category;
import kotlin.jvm.internal.Intrinsics;

public final class ChipListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, stored without copying; each chip's checked state is read from its
     * Category's selected field.
     */
    public final ArrayList<Category> chips;
    public final MainActivity clickListener;

    public ChipListAdapter(ArrayList chipList, MainActivity onCheatChipClickListener) {
        Intrinsics.checkNotNullParameter(chipList, "chipList");
        this.chips = chipList;
        this.clickListener = onCheatChipClickListener;
    }

    @Override
    public int getItemCount() {
        return this.chips.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChipViewHolder holder = (ChipViewHolder) viewHolder;
        Category item = this.chips.get(position);
        holder.chip.setText(item.name);
        // Checked state is set on every bind because holders are recycled, so otherwise a chip
        // would keep the state of the item it showed before.
        holder.chip.setChecked(this.chips.get(position).selected);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cheat_chip_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ChipViewHolder(this, view, this.clickListener);
    }
}
