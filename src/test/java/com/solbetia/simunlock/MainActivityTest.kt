/*
 * Robolectric tests of the main screen: its ten buttons, the toolbar's options menu, the
 * navigation drawer and the Back key. Each test works on the activity built in the field
 * initialiser, and JUnit creates a new test instance for each test method, so no state passes
 * between tests. nextStarted takes started intents off the shadow's queue one at a time, so each
 * check sees only what the last action started, while settle steps the drawer's animated moves
 * before its state is read.
 */
package com.solbetia.simunlock

import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup runs the activity through create, start, resume and visible, so its views and banner
     * are in place when the fields below look them up.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)

    private fun nextStarted() = shadowOf(main).nextStartedActivity

    /** Robolectric draws no frames, so the drawer's slide is stepped here until it comes to rest. */
    private fun settle() = repeat(50) {
        // 50 steps of 20 ms give the drawer up to 1000 ms of looper time, and computeScroll moves
        // it on by however far the clock has advanced.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }

    @Test
    fun eachButtonOpensItsScreenAndAsksForAnInterstitial() {
        assertTrue(main.findViewById<LinearLayout>(R.id.bannerad).getChildAt(0) is MaxAdView)
        // The i-th id in MAIN_BUTTONS must start ButtonN with N = i + 1, so index 0 starts
        // Button1. interstitialAd is cleared before each click, so the non-null check shows that
        // this click set a new interstitial.
        TextScreensTest.MAIN_BUTTONS.forEachIndexed { i, button ->
            main.applovinAds.interstitialAd = null
            main.findViewById<android.view.View>(button).performClick()
            assertEquals("com.solbetia.simunlock.Button${i + 1}", nextStarted().component!!.className)
            assertNotNull(main.applovinAds.interstitialAd)
        }
    }

    @Test
    fun optionsMenuSharesTheDeveloperPageAndShowsThePrivacyText() {
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.share, 0)
        val chooser = nextStarted()
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(DEVELOPER_PAGE, send.getStringExtra(Intent.EXTRA_TEXT))

        menu.performIdentifierAction(R.id.privacy, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The privacy text is a custom view, which AppCompat's AlertDialog places as the first
        // child of the frame with this id.
        val custom = dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!
        assertEquals(main.getString(R.string.privacy_text), (custom.getChildAt(0) as TextView).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's button dismisses it through a posted message, so the looper must run before
        // isShowing turns false.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun drawerOpensFromTheToolbarAndEachItemActsThenCloses() {
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        val items = main.findViewById<NavigationView>(R.id.nav_view).menu
        // Each item maps to its intent's action joined to its link, so nav_rate maps to
        // ACTION_VIEW followed by the store URI. The null for nav_home means that item starts
        // nothing.
        val expected = mapOf(R.id.nav_home to null, R.id.nav_rate to Intent.ACTION_VIEW + STORE,
                R.id.nav_more_app to Intent.ACTION_VIEW + DEVELOPER_PAGE, R.id.nav_share to Intent.ACTION_CHOOSER + STORE,
                R.id.update to Intent.ACTION_VIEW + STORE)
        for ((id, started) in expected) {
            // The drawer opens without animation, so each item starts from an open drawer and only
            // the close has to be stepped by settle.
            drawer.openDrawer(GravityCompat.START, false)
            items.performIdentifierAction(id, 0)
            settle()
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            val intent = nextStarted()
            @Suppress("DEPRECATION")
            val link = intent?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT) ?: intent?.dataString
            assertEquals(started, intent?.let { it.action + link })
        }
    }

    @Test
    fun backClosesAnOpenDrawerElseAsksBeforeLeaving() {
        drawer.openDrawer(GravityCompat.START, false)
        main.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertNull(ShadowDialog.getLatestDialog())

        // Each answer presses Back again, because clicking any of the dialog's buttons closes it.
        fun answer(button: Int) {
            main.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val icon = dialog.findViewById<ImageView>(android.R.id.icon)!!.drawable
            assertEquals(R.drawable.warning, shadowOf(icon).createdFromResId)
            dialog.getButton(button).performClick()
            ShadowLooper.idleMainLooper()
        }
        answer(DialogInterface.BUTTON_NEUTRAL)
        assertEquals("Thank you for rating us!", ShadowToast.getTextOfLatestToast())
        assertEquals(STORE, nextStarted().dataString)
        answer(DialogInterface.BUTTON_NEGATIVE)
        // The store intent was already taken off the queue two lines up, so null here means the
        // negative button started nothing.
        assertNull(nextStarted())
        assertFalse(main.isFinishing)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(main.isFinishing)
    }

    private companion object {
        const val STORE = "market://details?id=com.solbetia.simunlock"
        const val DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Example+Dev"
    }
}
