/*
 * Hand-written binding that inflates the main layout and looks up the toolbar and the two
 * RecyclerViews once.
 */
package com.cymerex.cheatcodeforindianbikedriving3d.databinding

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.cymerex.cheatcodeforindianbikedriving3d.R

/** View binding of res/layout/main.xml, written by hand: this build has no view-binding step. */
class MainBinding private constructor(
    val root: View,
    val toolbar: Toolbar,
    val chipsRecycler: RecyclerView,
    val cheatsRecycler: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): MainBinding {
            // Inflated with no parent and not attached, so root joins no window until the caller
            // sets it; any missing id fails at once on the non-null assertion.
            val root = inflater.inflate(R.layout.main, null, false)
            return MainBinding(
                root,
                root.findViewById(R.id.toolbar)!!,
                root.findViewById(R.id.chipsRecycler)!!,
                root.findViewById(R.id.cheatsRecycler)!!
            )
        }
    }
}
