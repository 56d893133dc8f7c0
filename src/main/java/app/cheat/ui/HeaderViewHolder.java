/*
 * Plain holder for the header card; its three views stay null until
 * CheatListAdapter.onCreateViewHolder assigns them.
 */
package app.cheat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView iconView;
    public TextView codeView;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
