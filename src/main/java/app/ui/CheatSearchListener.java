package app.ui;

import android.widget.SearchView;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.cheat.ui.CheatListAdapter;
import app.catalog.CheatItem;
import runtime.NullChecks;
import search.QueryListener;
import text.StringMatch;

public final class CheatSearchListener implements QueryListener, SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public CheatSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String msg) {
        NullChecks.checkParameter(msg, "msg");
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        MainActivity mainActivity = this.activity;
        // Lowercasing both sides with Locale.ROOT keeps case-insensitive matching the same on
        // every device locale.
        String lowerCase = msg.toLowerCase(Locale.ROOT);
        NullChecks.checkExpression(lowerCase, "toLowerCase(...)");
        // Queries starting with "*" are ignored, and the displayed list stays as it was.
        if (!lowerCase.startsWith("*")) {
            ArrayList matches = new ArrayList();
            ArrayList cheatList = mainActivity.cheatList;
            if (cheatList == null) {
                NullChecks.throwUninitialized("cheatList");
                throw null;
            }

            Iterator iterator = cheatList.iterator();

            NullChecks.checkExpression(iterator, "iterator(...)");
            while(iterator.hasNext()) {
                Object next = iterator.next();
                NullChecks.checkExpression(next, "next(...)");
                CheatItem cheatItem = (CheatItem)next;
                // The filter "all" matches on the title alone. Any other filter also requires the
                // item's category to equal it.
                boolean showAll = NullChecks.areEqual(mainActivity.selectedFilter, "all");
                String title = cheatItem.title.toLowerCase(Locale.ROOT);
                NullChecks.checkExpression(title, "toLowerCase(...)");
                String query = msg.toLowerCase(Locale.ROOT);
                NullChecks.checkExpression(query, "toLowerCase(...)");
                if (showAll) {
                    if (StringMatch.contains(title, query)) {
                        matches.add(cheatItem);
                    }
                } else if (StringMatch.contains(title, query) && NullChecks.areEqual(mainActivity.selectedFilter, cheatItem.category)) {
                    matches.add(cheatItem);
                }
            }

            // An empty result keeps the previous list on screen rather than clearing it.
            if (!matches.isEmpty()) {
                CheatListAdapter cheatAdapter = mainActivity.cheatAdapter;
                if (cheatAdapter == null) {
                    NullChecks.throwUninitialized("recyclerAdapter");
                    throw null;
                }

                cheatAdapter.cheats = matches;
                cheatAdapter.changeObservers.notifyChanged();
            }
        }

        // Returning false leaves the SearchView to perform its default action.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String msg) {
        return false;
    }
}
