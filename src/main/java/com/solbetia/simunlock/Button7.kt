/*
 * Shows one screen for the btn7 string resource, where the user can send it to another app or put
 * it on the clipboard while ads are shown. onCreate sets the button_a7 layout and toolbar first,
 * then gives applovinAds the bannerad and banneradd containers and asks it to load a rewarded ad.
 * The share and copy listeners both call show_Rewarded_Applovin, then go on with their own work in
 * the same click.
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

class Button7 : AppCompatActivity() {

    /****************************Applovin Ads***************************/
    var applovinAds=ApplovinAds(this) // Init Applovin ads
    /*******************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the layout first is what lets every findViewById in this method find its view.
        setContentView(R.layout.button_a7)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        //Back arrow
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Both calls use !!, which holds only because setSupportActionBar has just set the action
        // bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        /********************* Applovin Ads*******************************/
        this.applovinAds = ApplovinAds(this)

        // Show Banner Ads
        val bannerAdLayout = findViewById<LinearLayout>(R.id.bannerad)
        this.applovinAds.show_Banner(bannerAdLayout)

        // Load Rewarded Ads
        applovinAds.load_Reward_Applovin()

        /*****************************************************************/

        //Show Banner App Open
        val bannerAddLayout = findViewById<LinearLayout>(R.id.banneradd)
        // bannerAddLayout is a second container, banneradd, separate from bannerad above.
        applovinAds.show_Banner_Front(bannerAddLayout)

        //Copy Share 7
        val btnshare = findViewById<Button>(R.id.button_share)
        btnshare.setOnClickListener { view -> /********************* Applovin Ads*******************************/
            applovinAds.show_Rewarded_Applovin()

            Toast.makeText(this@Button7, "Text share", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val inputText=getString(R.string.btn7)
            // EXTRA_SUBJECT and EXTRA_TEXT carry the btn7 text; the chooser lists apps that accept
            // text/plain.
            intent.putExtra(Intent.EXTRA_SUBJECT, inputText)
            intent.putExtra(Intent.EXTRA_TEXT, inputText)
            // The chooser appears on every tap, even when a default app for text/plain sends is
            // set.
            startActivity(Intent.createChooser(intent, "Share Via"))
        }

        val btn_clickcopy = findViewById<Button>(R.id.button_copy)
        btn_clickcopy.setOnClickListener { v1 -> /********************* Applovin Ads*******************************/
            applovinAds.show_Rewarded_Applovin()

            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Any copy replaces whatever was on the primary clipboard before.
            val clip = ClipData.newPlainText("text", getText(R.string.btn7))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@Button7, "Copied Successful", Toast.LENGTH_SHORT).show()
        }
    }
}
