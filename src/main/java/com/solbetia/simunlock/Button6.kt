/*
 * Shows one screen that lets the user share or copy the btn6 string resource, with ad placements
 * around it. onCreate inflates button_a6, installs its toolbar as the action bar with an up arrow,
 * then hands two LinearLayout containers and a rewarded load to applovinAds. Each click handler
 * calls show_Rewarded_Applovin first and then shares or copies straight away, without waiting on
 * anything from that call.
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

class Button6 : AppCompatActivity() {

    /****************************Applovin Ads***************************/
    var applovinAds=ApplovinAds(this) // Init Applovin ads
    /*******************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or the toolbar, ad
        // containers and buttons come back null.
        setContentView(R.layout.button_a6)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // supportActionBar stays null until this call, so the !! on the next lines depends on this
        // order.
        setSupportActionBar(toolbar)

        //Back arrow
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        /********************* Applovin Ads*******************************/
        this.applovinAds = ApplovinAds(this)

        // Show Banner Ads
        val bannerAdLayout = findViewById<LinearLayout>(R.id.bannerad)
        // The instance assigned just above replaces the one made at construction, so this and
        // every later ad call use it.
        this.applovinAds.show_Banner(bannerAdLayout)

        // Load Rewarded Ads
        applovinAds.load_Reward_Applovin()

        /*****************************************************************/

        //Show Banner App Open
        val bannerAddLayout = findViewById<LinearLayout>(R.id.banneradd)
        applovinAds.show_Banner_Front(bannerAddLayout)


        //Copy share 6
        val btnshare = findViewById<Button>(R.id.button_share)
        btnshare.setOnClickListener { view -> /********************* Applovin Ads*******************************/
            applovinAds.show_Rewarded_Applovin()

            Toast.makeText(this@Button6, "Text share", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val inputText=getString(R.string.btn6)
            // The btn6 text travels as the subject and as the text of this plain-text send.
            intent.putExtra(Intent.EXTRA_SUBJECT, inputText)
            intent.putExtra(Intent.EXTRA_TEXT, inputText)
            startActivity(Intent.createChooser(intent, "Share Via"))
        }

        val btn_clickcopy = findViewById<Button>(R.id.button_copy)
        btn_clickcopy.setOnClickListener { v1 -> /********************* Applovin Ads*******************************/
            applovinAds.show_Rewarded_Applovin()

            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // getText keeps btn6 as a CharSequence, unlike the getString used for sharing.
            val clip = ClipData.newPlainText("text", getText(R.string.btn6))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@Button6, "Copied Successful", Toast.LENGTH_SHORT).show()
        }
    }
}
