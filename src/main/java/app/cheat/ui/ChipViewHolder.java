package app.cheat.ui;

import android.view.View;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.R;
import com.google.android.material.chip.Chip;

import app.reflect.e_2;
import o0.X_2;

/**
 * Holds one category chip. Its click handling goes through CheatClickListener with type 2, shared
 * with header rows.
 */
public final class ChipViewHolder extends X_2 {

    public final View rootView;
    public final Chip chip;
    public final MainActivity clickListener;

    public ChipViewHolder(ChipListAdapter chipListAdapter, View view, MainActivity mainActivity) {
        super(view);
        e_2.e(mainActivity, "chipClickListener");
        this.rootView = view;
        this.clickListener = mainActivity;
        this.chip = (Chip) view.findViewById(R.id.chipView);
        this.chip.setOnClickListener(new CheatClickListener(this, chipListAdapter, 2));
    }
}
