package app.cheat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.R;

import java.util.ArrayList;

import app.catalog.Category;
import app.reflect.e_2;
import o0.X_2;
import o0.y_2;

public final class ChipListAdapter extends y_2 {

    public final ArrayList chips;
    public final MainActivity clickListener;

    public ChipListAdapter(ArrayList arrayList, MainActivity onCheatChipClickListener) {
        e_2.e(arrayList, "chipList");
        this.chips = arrayList;
        this.clickListener = onCheatChipClickListener;
    }

    @Override
    public int a() {
        return this.chips.size();
    }

    @Override
    public void d(X_2 viewHolder, int i) {
        ChipViewHolder holder = (ChipViewHolder) viewHolder;
        Category item = (Category) this.chips.get(i);
        holder.chip.setText(item.name);
        // The checked state is reapplied from the model on every bind, so a recycled chip never
        // keeps the state of the item it showed before.
        holder.chip.setChecked(((Category) this.chips.get(i)).selected);
    }

    @Override
    public X_2 e(ViewGroup viewGroup, int i) {
        e_2.e(viewGroup, "parent");
        // All chips share one layout. The view type argument is ignored.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cheat_chip_item, viewGroup, false);
        e_2.d(inflate, "inflate(...)");
        return new ChipViewHolder(this, inflate, this.clickListener);
    }
}
