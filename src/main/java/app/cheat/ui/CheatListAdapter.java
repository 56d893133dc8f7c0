package app.cheat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.R;

import java.util.ArrayList;

import app.catalog.CheatItem;
import app.reflect.e_2;
import i4.g;
import o0.X_2;
import o0.y_2;

/**
 * Mixed list of cheats. c() picks the row type per item and e() inflates the matching layout.
 */
public final class CheatListAdapter extends y_2 {

    public final MainActivity activity;
    public final MainActivity cheatClickListener;
    
    public ArrayList cheats;

    public CheatListAdapter(ArrayList cheatList, MainActivity mainActivity, MainActivity cheatClickListener) {
        e_2.e(cheatList, "cheatList");
        this.cheats = cheatList;
        this.activity = mainActivity;
        this.cheatClickListener = cheatClickListener;
    }

    @Override
    public int a() {
        return this.cheats.size();
    }

    @Override
    public int c(int i) {
        // Type 1 comes from the "***" check, type 2 from a non-empty description, and everything
        // else is type 0. The "***" check wins over the description.
        return e_2.a(((CheatItem) this.cheats.get(i)).code, "***") ? 1 : ((CheatItem) this.cheats.get(i)).description.length() > 0 ? 2 : 0;
    }

    @Override
    public void d(X_2 viewHolder, int i) {
        // Type 1 rows have nothing to bind. Their card has no per-item data.
        if (c(i) == 0) {
            String beforeDash = ((CheatItem) this.cheats.get(i)).code.substring(0, g.g0(((CheatItem) this.cheats.get(i)).code, "-"));
            e_2.d(beforeDash, "substring(...)");
            String title = g.i0(beforeDash).toString();
            CheatItem cheatItem = (CheatItem) this.cheats.get(i);
            String code = cheatItem.code.substring(g.g0(cheatItem.code, "-") + 1, ((CheatItem) this.cheats.get(i)).code.length());
            e_2.d(code, "substring(...)");
            CheatViewHolder cheatViewHolder = (CheatViewHolder) viewHolder;
            cheatViewHolder.titleView.setText(title);
            cheatViewHolder.codeView.setText(code);
            // Loading is skipped once the activity is destroyed or finishing, so no image request
            // starts for a screen that is going away.
            if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                if (((CheatItem) this.cheats.get(i)).iconResId != 0) {
                    Glide.with(viewHolder.v).load(((CheatItem) this.cheats.get(i)).iconResId).into(cheatViewHolder.iconView);
                    // The return skips the fallback load. Only items with a zero icon get
                    // ic_car_show_room.
                    return;
                }
                Glide.with(viewHolder.v).load(Integer.valueOf(R.drawable.ic_car_show_room)).into(cheatViewHolder.iconView);
            }
        } else if (c(i) == 2) {
            // Same text split as type 0, but applied to the header layout.
            String beforeDash = ((CheatItem) this.cheats.get(i)).code.substring(0, g.g0(((CheatItem) this.cheats.get(i)).code, "-"));
            e_2.d(beforeDash, "substring(...)");
            String title = g.i0(beforeDash).toString();
            CheatItem cheatItem = (CheatItem) this.cheats.get(i);
            String code = cheatItem.code.substring(g.g0(cheatItem.code, "-") + 1, ((CheatItem) this.cheats.get(i)).code.length());
            e_2.d(code, "substring(...)");
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.titleView.setText(title);
            headerViewHolder.codeView.setText(code);
            if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                if (((CheatItem) this.cheats.get(i)).iconResId != 0) {
                    Glide.with(viewHolder.v).load(((CheatItem) this.cheats.get(i)).iconResId).into(headerViewHolder.iconView);
                    return;
                }
                Glide.with(viewHolder.v).load(Integer.valueOf(R.drawable.ic_car_show_room)).into(headerViewHolder.iconView);
            }
        }
    }

    @Override
    public X_2 e(ViewGroup viewGroup, int i) {
        e_2.e(viewGroup, "parent");
        // Any type other than 0 or 2, including 1, gets the gamezop card. Both its button and the
        // card itself open the same page.
        if (i != 0) {
            if (i != 2) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_gamezop_card, viewGroup, false);
                e_2.d(inflate, "inflate(...)");
                GamezopViewHolder gamezopViewHolder = new GamezopViewHolder(inflate);
                ((Button) inflate.findViewById(R.id.playGamesButton)).setOnClickListener(new GamezopClickListener(gamezopViewHolder, 0));
                inflate.setOnClickListener(new GamezopClickListener(gamezopViewHolder, 1));
                return gamezopViewHolder;
            }
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cheat_code_header_card, viewGroup, false);
            e_2.d(inflate2, "inflate(...)");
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
        e_2.d(inflate3, "inflate(...)");
        // Only type 0 rows get CheatViewHolder, which routes taps to the activity.
        return new CheatViewHolder(this, inflate3, this.cheatClickListener);
    }
}
