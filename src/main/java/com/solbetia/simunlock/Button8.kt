/*
 * Shows one screen for the btn8 string resource with two actions, share and copy, plus ad slots.
 * onCreate must set button_a8 and the toolbar before the views and action bar are used. It then
 * passes the two banner containers to applovinAds and loads a rewarded ad. A tap on either button
 * calls show_Rewarded_Applovin, then runs the share or copy at once.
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

class Button8 : AppCompatActivity() {

    /****************************Applovin Ads***************************/
    var applovinAds=ApplovinAds(this) // Init Applovin ads
    /*******************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a8)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        //Back arrow
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // These !! calls rely on setSupportActionBar having run just before.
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
        applovinAds.show_Banner_Front(bannerAddLayout)

        //Copy Share 8
        val btnshare = findViewById<Button>(R.id.button_share)
        btnshare.setOnClickListener { view -> /********************* Applovin Ads*******************************/
            applovinAds.show_Rewarded_Applovin()

            // The toast is shown before the chooser opens, so it can appear over the app picker.
            Toast.makeText(this@Button8, "Text share", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val inputText=getString(R.string.btn8)
            // btn8 goes out as the subject and the text of a text/plain send.
            intent.putExtra(Intent.EXTRA_SUBJECT, inputText)
            intent.putExtra(Intent.EXTRA_TEXT, inputText)
            // createChooser makes the picker appear on every share, not only when no default app
            // is set.
            startActivity(Intent.createChooser(intent, "Share Via"))
        }

        val btn_clickcopy = findViewById<Button>(R.id.button_copy)
        btn_clickcopy.setOnClickListener { v1 -> /********************* Applovin Ads*******************************/
            applovinAds.show_Rewarded_Applovin()

            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // getText passes btn8 as a CharSequence, where the share handler uses a plain String
            // from getString.
            val clip = ClipData.newPlainText("text", getText(R.string.btn8))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@Button8, "Copied Successful", Toast.LENGTH_SHORT).show()
        }
    }
}
