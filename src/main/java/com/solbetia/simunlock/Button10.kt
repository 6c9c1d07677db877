/*
 * Shows the btn10 string resource and lets the user share it or copy it to the clipboard, with ads
 * around it. onCreate inflates button_b10, sets up the toolbar, fills the two banner slots and
 * starts a rewarded load, then attaches the click handlers. Both handlers first ask the ad helper
 * to show the rewarded ad and then do their work straight away.
 */
package com.solbetia.simunlock

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class Button10 : AppCompatActivity() {
    /**
     * onCreate assigns a new instance, and all ad calls made from the layout onward use that one.
     */
    var applovinAds: ApplovinAds = ApplovinAds(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_b10)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar having just installed the layout's toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        applovinAds = ApplovinAds(this)
        val bannerAdLayout = findViewById<LinearLayout>(R.id.bannerad)
        applovinAds.show_Banner(bannerAdLayout)
        applovinAds.load_Reward_Applovin()
        val bannerAddLayout = findViewById<LinearLayout>(R.id.banneradd)
        applovinAds.show_Banner_Front(bannerAddLayout)
        findViewById<Button>(R.id.button_share).setOnClickListener {
            applovinAds.show_Rewarded_Applovin()
            Toast.makeText(this@Button10, "Text share", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val shareBody = getString(R.string.btn10)
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // Wrapping the send intent in a chooser makes the app picker appear every time,
            // instead of a saved default handler.
            startActivity(Intent.createChooser(intent, "Share Via"))
        }
        findViewById<Button>(R.id.button_copy).setOnClickListener {
            applovinAds.show_Rewarded_Applovin()
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label "text" only describes the clip; the copied content is the btn10
            // resource read with getText.
            val clip = ClipData.newPlainText("text", getText(R.string.btn10))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@Button10, "Copied Successful", Toast.LENGTH_SHORT).show()
        }
    }
}
