/*
 * Test helpers that drive MainActivity under Robolectric, draining the main looper after each step
 * so posted callbacks have run before views are read.
 */
package com.cymerex.cheatcodeforindianbikedriving3d

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts MainActivity as the launcher does, with every posted callback run. */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** The holder of the main list's row at a position, scrolled into view. */
fun MainActivity.row(position: Int): RecyclerView.ViewHolder {
    val list = findViewById<RecyclerView>(R.id.cheatsRecycler)!!
    list.scrollToPosition(position)
    // Without this drain the scrolled-to row may not be laid out yet, and the holder lookup below
    // would give null.
    idle()
    return list.findViewHolderForAdapterPosition(position)!!
}
