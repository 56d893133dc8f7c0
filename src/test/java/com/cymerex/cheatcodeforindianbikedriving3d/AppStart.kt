/*
 * Prints the launched main screen to standard output. First comes the toolbar title, then the
 * chips on one line joined by " | " with the checked chip in brackets, for example "[All] |
 * Bikes", then one line per list row. Cheat and header rows print their title and trimmed code;
 * the game card prints its play button label in brackets.
 */
package com.cymerex.cheatcodeforindianbikedriving3d

import android.os.Looper
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.cheat.ui.CheatViewHolder
import app.cheat.ui.ChipViewHolder
import app.cheat.ui.HeaderViewHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start here (README): launches MainActivity, the launcher activity, under Robolectric
 * and prints what its screen shows. Not one of the tests: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * Creates and binds a holder straight through the adapter, so rows that are off screen or not
     * yet laid out can still be read.
     */
    private fun RecyclerView.bound(position: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work the activity posted to the main looper, so the lists are filled before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        println(activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
        val chips = activity.findViewById<RecyclerView>(R.id.chipsRecycler)!!
        println((0 until chips.adapter!!.itemCount).joinToString(" | ") {
            val chip = (chips.bound(it) as ChipViewHolder).chip
            if (chip.isChecked) "[${chip.text}]" else "${chip.text}"
        })
        val list = activity.findViewById<RecyclerView>(R.id.cheatsRecycler)!!
        for (position in 0 until list.adapter!!.itemCount) {
            println(when (val row = list.bound(position)) {
                is CheatViewHolder -> "${row.titleView.text} | ${row.codeView.text.trim()}"
                is HeaderViewHolder -> "${row.titleView.text} | ${row.codeView.text.trim()}"
                else -> "[${row.itemView.findViewById<Button>(R.id.playGamesButton)!!.text}]"
            })
        }
    }
}
