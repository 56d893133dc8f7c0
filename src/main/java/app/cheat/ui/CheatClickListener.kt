/*
 * Handles clicks for both cheat-list rows and category chips, with the branch fixed by actionId
 * when the listener is built. The two row actions read the clicked cheat from
 * CheatListAdapter.cheats, then either start CheatInformationActivity or copy the cheat's link.
 * The chip action changes shared state on MainActivity: it sets selectedFilter and swaps the list
 * that cheatAdapter shows. It then marks only the clicked chip as selected.
 */
package app.cheat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.catalog.CheatItem
import com.cymerex.cheatcodeforindianbikedriving3d.CheatInformationActivity
import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity
import androidx.recyclerview.widget.RecyclerView

// actionId 0 opens the cheat details, 1 copies the cheat link, anything else filters by category
class CheatClickListener(
    val holder: RecyclerView.ViewHolder,
    val owner: RecyclerView.Adapter<*>,
    val actionId: Int
) : View.OnClickListener {

    /**
     * The position is read when the click happens, not when the listener is built, so rows that
     * move or are reused still resolve to their current item.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // The holder and adapter must match the actionId; otherwise these casts throw
                // ClassCastException.
                val vh = holder as HeaderViewHolder
                val adapter = owner as CheatListAdapter
                val pos = vh.adapterPosition
                // NO_POSITION covers a holder that is detached or pending layout. The size check
                // guards against cheats being swapped by a filter.
                if (pos != RecyclerView.NO_POSITION && pos < adapter.cheats.size) {
                    val item = adapter.cheats[pos]
                    val id = item.iconResId
                    val type = item.type
                    val code = item.code
                    // A nonzero icon id also sends the id and isPlugin extras. Zero sends only the
                    // code and type.
                    if (id != 0) {
                        val intent = Intent(view.context, CheatInformationActivity::class.java)
                        intent.putExtra("id", id)
                        intent.putExtra("cheatcode", code)
                        intent.putExtra("cheatType", type)
                        intent.putExtra("isPlugin", true)
                        view.context.startActivity(intent)
                    } else {
                        val intent = Intent(view.context, CheatInformationActivity::class.java)
                        intent.putExtra("cheatcode", code)
                        intent.putExtra("cheatType", type)
                        view.context.startActivity(intent)
                    }
                }
            }

            1 -> {
                val vh = holder as HeaderViewHolder
                val adapter = owner as CheatListAdapter
                val pos = vh.adapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < adapter.cheats.size) {
                    val link = adapter.cheats[pos].link
                    // Any exception from the clipboard service shows the failure toast instead of
                    // crashing the click.
                    try {
                        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("link", link)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(view.context, "Link copied to clipboard", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Toast.makeText(view.context, "Failed to copy to clipboard, please try again!", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                val vh = holder as ChipViewHolder
                val adapter = owner as ChipListAdapter
                val pos = vh.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val chips = adapter.chips
                    val type = chips[pos].key
                    val activity: MainActivity = vh.clickListener
                    val filtered = ArrayList<CheatItem>()

                    activity.selectedFilter = type
                    for (cheat in activity.cheatList) {
                        // Matching is exact string equality on the chip key.
                        if (cheat.type == type) {
                            filtered.add(cheat)
                        }
                    }

                    // For "all", the adapter receives activity.cheatList itself, not a copy, so
                    // both hold the same list instance.
                    if (type == "all") {
                        val cheatAdapter = activity.cheatAdapter
                        cheatAdapter.cheats = activity.cheatList
                        cheatAdapter.notifyDataSetChanged()
                    } else {
                        val cheatAdapter = activity.cheatAdapter
                        cheatAdapter.cheats = filtered
                        cheatAdapter.notifyDataSetChanged()
                    }

                    var i = 0
                    for (chip in chips) {
                        // With 4 chips and pos 2, the selected flags become false, false, true,
                        // false.
                        chip.selected = pos == i
                        i++
                    }
                    // Every chip is redrawn so the previous selection clears.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
