/*
 * Shows one screen that shares or copies the btn9 string resource, with ad placements. onCreate
 * inflates button_a9 and installs its toolbar as the action bar, and only then touches
 * supportActionBar and the other views. After that it gives applovinAds the bannerad and banneradd
 * containers and loads a rewarded ad. Each button first calls show_Rewarded_Applovin and then does
 * its share or copy in the same click.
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

class Button9 : AppCompatActivity() {

    /****************************Applovin Ads***************************/
    var applovinAds=ApplovinAds(this) // Init Applovin ads
    /*******************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findViewById only finds views after this layout is set, so this line must stay first.
        setContentView(R.layout.button_a9)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        //Back arrow
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // supportActionBar is non-null here only because setSupportActionBar ran above.
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        /********************* Applovin Ads*******************************/
        this.applovinAds = ApplovinAds(this)

        // Show Banner Ads
        val bannerAdLayout = findViewById<LinearLayout>(R.id.bannerad)
        // The field now holds the instance made on the line above, not the one from construction.
        this.applovinAds.show_Banner(bannerAdLayout)

        // Load Rewarded Ads
        applovinAds.load_Reward_Applovin()

        /*****************************************************************/

        //Show Banner App Open
        val bannerAddLayout = findViewById<LinearLayout>(R.id.banneradd)
        applovinAds.show_Banner_Front(bannerAddLayout)

        //Copy Share 9
        val btnshare = findViewById<Button>(R.id.button_share)
        btnshare.setOnClickListener { view -> /********************* Applovin Ads*******************************/
            applovinAds.show_Rewarded_Applovin()

            Toast.makeText(this@Button9, "Text share", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val inputText=getString(R.string.btn9)
            // The btn9 text is placed in the subject field and the text.
            intent.putExtra(Intent.EXTRA_SUBJECT, inputText)
            intent.putExtra(Intent.EXTRA_TEXT, inputText)
            // Because of createChooser, the user picks an app on every tap, even if a default is
            // set.
            startActivity(Intent.createChooser(intent, "Share Via"))
        }

        val btn_clickcopy = findViewById<Button>(R.id.button_copy)
        btn_clickcopy.setOnClickListener { v1 -> /********************* Applovin Ads*******************************/
            applovinAds.show_Rewarded_Applovin()

            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", getText(R.string.btn9))
            // The new clip replaces the old clipboard content, and the toast follows.
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@Button9, "Copied Successful", Toast.LENGTH_SHORT).show()
        }
    }
}
