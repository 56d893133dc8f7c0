/*
 * Filters MainActivity's cheat list as the user types in a search view. On each change the query
 * is lowercased, and the items whose lowercased code contains it are kept. When the selected
 * filter is not "all", the items are also limited to that type. Any matches are then handed to the
 * list adapter. Submitting the query adds no extra handling.
 */
package app.ui;

import android.widget.SearchView;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.cheat.ui.CheatListAdapter;
import app.catalog.CheatItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CheatSearchListener implements OnQueryTextListener, SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public CheatSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MainActivity mainActivity = this.activity;
        String lowerCase = msg.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // A query that starts with an asterisk skips filtering entirely and leaves the list as it
        // is.
        if (!lowerCase.startsWith("*")) {
            ArrayList matches = new ArrayList();
            ArrayList<CheatItem> cheatList = mainActivity.cheatList;
            if (cheatList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cheatList");
                throw null;
            }

            Iterator iterator = cheatList.iterator();

            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while(iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                CheatItem cheatItem = (CheatItem)next;
                // With the filter "all", only the text must match. Any other filter must equal the
                // item's type exactly. For example, filter "x" with query "ab" keeps only items of
                // type "x" whose code contains "ab".
                boolean showAll = Intrinsics.areEqual(mainActivity.selectedFilter, "all");
                String title = cheatItem.code.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(title, "toLowerCase(...)");
                String query = msg.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(query, "toLowerCase(...)");
                if (showAll) {
                    if (StringsKt.contains(title, query, false)) {
                        matches.add(cheatItem);
                    }
                } else if (StringsKt.contains(title, query, false) && Intrinsics.areEqual(mainActivity.selectedFilter, cheatItem.type)) {
                    matches.add(cheatItem);
                }
            }

            // If nothing matches, the adapter keeps its previous contents, so a query with no hits
            // leaves the last non-empty result on screen.
            if (!matches.isEmpty()) {
                CheatListAdapter cheatAdapter = mainActivity.cheatAdapter;
                // cheatAdapter must be set before typing starts, or Kotlin's
                // uninitialized-property exception is thrown.
                if (cheatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }

                cheatAdapter.cheats = matches;
                cheatAdapter.notifyDataSetChanged();
            }
        }

        // Returning false lets the search view carry out its default action, such as showing
        // suggestions.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String msg) {
        // Returning false leaves the submit action to the search view's default behaviour.
        return false;
    }
}
