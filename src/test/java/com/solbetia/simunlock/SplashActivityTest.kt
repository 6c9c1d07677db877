/*
 * Robolectric test that the launcher intent opens the splash screen, which starts MainActivity and
 * finishes itself at exactly 2000 ms and not a millisecond earlier.
 */
package com.solbetia.simunlock

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun launchIntentOpensMainActivityAfterTwoSeconds() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).create()
        val created = SystemClock.uptimeMillis()
        val splash = controller.start().resume().visible().get()

        // The clock is read right after create, so idling to created + 1999 leaves the splash 1 ms
        // short even if start and resume moved the clock. If they took 5 ms, for example, 1994 ms
        // are idled here.
        ShadowLooper.idleMainLooper(created + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
