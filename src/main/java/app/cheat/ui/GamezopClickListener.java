/*
 * Click handler for the card rows built by CheatListAdapter; mode 0 (the button) and every other
 * mode (the card) make the same GamezopViewHolder.openGamezop call with the clicked view.
 */
package app.cheat.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GamezopClickListener implements View.OnClickListener {
    public final int type;
    public final GamezopViewHolder owner;
    public GamezopClickListener(GamezopViewHolder holder, int type) {
        this.type = type;
        this.owner = holder;
    }
    public void onClick(View view) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                GamezopViewHolder.openGamezop(view);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                GamezopViewHolder.openGamezop(view);
                return;
            }
        }
    }
}
