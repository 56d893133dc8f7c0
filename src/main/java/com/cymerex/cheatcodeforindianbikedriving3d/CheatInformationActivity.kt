/*
 * Reads the cheatcode extra and splits it at the first dash into a trimmed title and an untrimmed
 * code. It loads the icon through Glide by resource id, but only when an id extra is present.
 */
package com.cymerex.cheatcodeforindianbikedriving3d

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

/**
 * Detail screen of one cheat: its icon when an "id" is sent, and the name and code of "cheatcode",
 * split at the dash as the list rows split them.
 */
class CheatInformationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cheat_information)
        val cheatCode = intent.getStringExtra("cheatcode").orEmpty()
        val dash = cheatCode.indexOf("-")
        findViewById<TextView>(R.id.titleView)!!.text = cheatCode.substring(0, dash).trim()
        // The code keeps the space after the dash: "Bike - 12" gives the title "Bike" and the code
        // " 12".
        findViewById<TextView>(R.id.codeView)!!.text = cheatCode.substring(dash + 1)
        if (intent.hasExtra("id")) {
            Glide.with(this).load(intent.getIntExtra("id", 0)).into(findViewById<ImageView>(R.id.iconView)!!)
        }
    }
}
