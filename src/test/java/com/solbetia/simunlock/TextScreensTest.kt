/*
 * Robolectric tests of the ten text screens, each reached by clicking its button on the main
 * screen and launching the intent that click started. eachScreen runs one check over all ten
 * screens in order and passes each screen's number n, from 1 to 10, so texts[n - 1] is the string
 * that screen should share or copy. The checks cover the share chooser, the clipboard, Up
 * navigation, the two banners and the rewarded ad.
 */
package com.solbetia.simunlock

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.core.app.NavUtils
import com.applovin.mediation.ads.MaxAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ten text screens, each opened from its button on the main screen. */
@RunWith(RobolectricTestRunner::class)
class TextScreensTest {
    /**
     * Index n - 1 holds the text of screen n, in the same order as MAIN_BUTTONS.
     */
    private val texts = intArrayOf(R.string.btn1, R.string.btn2, R.string.btn3, R.string.btn4, R.string.btn5,
            R.string.btn6, R.string.btn7, R.string.btn8, R.string.btn9, R.string.btn10)

    /** Opens each screen the way the app does and hands it to [check] with its number. */
    private fun eachScreen(check: (Activity, Int) -> Unit) {
        // One main activity serves all ten clicks. nextStartedActivity hands over each click's
        // intent only once, so screen n is launched from the intent of button n.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MAIN_BUTTONS.forEachIndexed { i, button ->
            main.findViewById<android.view.View>(button).performClick()
            check(launch(shadowOf(main).nextStartedActivity), i + 1)
        }
    }

    @Test
    fun shareSendsTheScreensTextThroughAChooser() = eachScreen { screen, n ->
        screen.findViewById<android.view.View>(R.id.button_share).performClick()
        assertEquals("Text share", ShadowToast.getTextOfLatestToast())
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The message names the failing screen. Only screens 6 to 9 are also expected to set the
        // subject to the same text.
        assertEquals("screen $n", screen.getString(texts[n - 1]), send.getStringExtra(Intent.EXTRA_TEXT))
        if (n in 6..9) assertEquals(screen.getString(texts[n - 1]), send.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun copyPutsTheScreensTextOnTheClipboard() = eachScreen { screen, n ->
        screen.findViewById<android.view.View>(R.id.button_copy).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("screen $n", screen.getString(texts[n - 1]), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied Successful", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun upArrowLeadsBackToMainActivity() = eachScreen { screen, _ ->
        assertEquals(MainActivity::class.java.name, NavUtils.getParentActivityIntent(screen)!!.component!!.className)
        // Robolectric does not carry out navigateUpTo: Up is handled only where a parent was found.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home))
    }

    @Test
    fun bannersShowAndARewardedAdIsLoaded() = eachScreen { screen, n ->
        for (slot in intArrayOf(R.id.bannerad, R.id.banneradd)) {
            assertTrue("screen $n", screen.findViewById<LinearLayout>(slot).getChildAt(0) is MaxAdView)
        }
        // The screen is typed as Activity, so its applovinAds property is read through the Kotlin
        // getter by reflection.
        val ads = screen.javaClass.getMethod("getApplovinAds").invoke(screen) as ApplovinAds
        assertNotNull(ads.rewardedAd)
    }

    companion object {
        val MAIN_BUTTONS = intArrayOf(R.id.sbtn1, R.id.sbtn2, R.id.sbtn3, R.id.sbtn4, R.id.sbt5,
                R.id.sbt6, R.id.sbt7, R.id.sbt8, R.id.sbt9, R.id.sbt10)
    }
}
