/*
 * Wraps one chip view and routes its taps to a CheatClickListener in mode 2, given this holder and
 * the owning adapter.
 */
package app.cheat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.R;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class ChipViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final Chip chip;
    public final MainActivity clickListener;

    public ChipViewHolder(ChipListAdapter chipListAdapter, View view, MainActivity mainActivity) {
        super(view);
        Intrinsics.checkNotNullParameter(mainActivity, "chipClickListener");
        this.rootView = view;
        this.clickListener = mainActivity;
        // The layout must contain a Chip with id chipView, or this cast fails.
        this.chip = (Chip) view.findViewById(R.id.chipView);
        this.chip.setOnClickListener(new CheatClickListener(this, chipListAdapter, 2));
    }
}
