/*
 * Runs the home screen: a toolbar with an options menu, a navigation drawer, a banner ad and ten
 * buttons, each of which opens its own screen and then asks for an interstitial ad. The activity
 * is its own drawer listener, so menu, drawer and back-press handling all end in the same few
 * actions: sharing a text link, opening a store page or showing a dialog. Rate, update and the
 * exit dialog all share openStoreListing. The drawer is looked up again by id in each handler
 * rather than kept in a field.
 */
package com.solbetia.simunlock

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.navigation.NavigationView

class MainActivity : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created when the activity object is constructed, before any lifecycle callback runs, and
     * shared by the banner and every button handler.
     */
    var applovinAds = ApplovinAds(this)
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val banner=findViewById<LinearLayout>(R.id.bannerad)
        // The banner is requested before either ad SDK is initialized; both initializations
        // receive this activity as their context.
        applovinAds.show_Banner(banner)
        AppLovinSdk.initializeSdk(this)
        AudienceNetworkAds.initialize(this)

        // Each of the ten handlers follows the same order: start the target screen first, then
        // request an interstitial with "show". The ids sbtn1 to sbtn4 and sbt5 to sbt10 map
        // one-to-one to Button1 through Button10.
        findViewById<Button>(R.id.sbtn1).setOnClickListener() {
            val intent = Intent(this, Button1::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbtn2).setOnClickListener() {
            val intent = Intent(this, Button2::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbtn3).setOnClickListener() {
            val intent = Intent(this, Button3::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbtn4).setOnClickListener() {
            val intent = Intent(this, Button4::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbt5).setOnClickListener() {
            val intent = Intent(this, Button5::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbt6).setOnClickListener() {
            val intent = Intent(this, Button6::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbt7).setOnClickListener() {
            val intent = Intent(this, Button7::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbt8).setOnClickListener() {
            val intent = Intent(this, Button8::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbt9).setOnClickListener() {
            val intent = Intent(this, Button9::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        findViewById<Button>(R.id.sbt10).setOnClickListener() {
            val intent = Intent(this, Button10::class.java)
            startActivity(intent)
            applovinAds.load_Applovin_Interstitial("show")
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)

        // Passing the toolbar makes the toggle draw the drawer icon there; as a drawer listener it
        // animates that icon while the drawer slides.
        val actionBarDrawerToggle = ActionBarDrawerToggle(this, drawerLayout,
                    toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)

        drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // Aligns the icon with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState()
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu)

        // Returning true is what lets the inflated menu be displayed.
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Sends the developer-page link as plain text through a chooser, so the user picks the
            // receiving app.
            R.id.share -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "exampledev")
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=Example+Dev")
                startActivity(Intent.createChooser(intent, "Share Via"))
            }

            R.id.privacy -> {
                //set message dialog
                val view = LayoutInflater.from(this).inflate(R.layout.login_dialog, null)
                //building dialog
                val builder = AlertDialog.Builder(this)
                    .setView(view)
                    .setPositiveButton("ok", null)
                //show the dialog
                val dialog = builder.show()
                // getButton is read only after show(), because the dialog's buttons exist only
                // once it is shown. Replacing the listener stops the default auto-dismiss, so the
                // click starts a new MainActivity and then dismisses the dialog itself.
                val btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                btn.setOnClickListener {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    dialog.dismiss()
                }

            }
            else -> super.onOptionsItemSelected(item)
        }
        // Whatever branch ran, the result is the superclass's answer; the value from the else
        // branch's own super call is discarded.
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every branch closes the drawer, and the call after the when closes it again, so an
            // unmatched id still closes it.
            R.id.nav_home ->
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)

            // Rate and update behave the same way: both open this app's store listing.
            R.id.nav_rate -> {
                openStoreListing()
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.nav_more_app ->
            {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Dev")))
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.nav_share -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "exampledev")
                // Unlike the toolbar share, this shares the market link to this app rather than
                // the developer page.
                intent.putExtra(Intent.EXTRA_TEXT, "market://details?id=com.solbetia.simunlock")
                startActivity(Intent.createChooser(intent, "Share Via"))
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.update -> {
                openStoreListing()
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }

        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as handled.
        return true
    }

    override fun onBackPressed() {

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer takes the first back press; only a closed drawer leads to the exit
        // prompt.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START)
        else{
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.warning)
        builder.setTitle("Do you really want to exit?")
        builder.setMessage("If you like our App, please rate us on Play Store")
        // The toast appears before the store opens, whether or not the user actually rates.
        builder.setNeutralButton("RATE US") { _, _ ->
            Toast.makeText(this, "Thank you for rating us!", Toast.LENGTH_SHORT).show()
            openStoreListing()
        }
        // The empty handler still dismisses the dialog, which is the default for dialog buttons,
        // so "No" just stays on this screen.
        builder.setNegativeButton("No") { _, _ ->
        }
        builder.setPositiveButton("Yes") { _, _ ->
            finish()
        }
        builder.show()
    }
  }

    /**
     * The market scheme opens this app's listing in a store app rather than in a browser; only
     * without a store app does the web listing open.
     */
    private fun openStoreListing() {
        try {
            // Throws ActivityNotFoundException when no installed app handles the market scheme,
            // which sends control to the catch.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solbetia.simunlock")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solbetia.simunlock")))
        }
    }
}
