package com.solbetia.simunlock

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Starts the activity that [intent] names, as the host does, and returns it once it shows. */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * The app's start, with Robolectric as its host: not a test, and left out of `mvn test`. Run it
 * with `mvn test -Dtest=StartApp`. It starts the launch intent, lets the splash's 2000 ms pass and
 * prints the activity that shows and the labels of its buttons.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val splash = launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        val shown = launch(shadowOf(splash).nextStartedActivity)
        println("Showing: ${shown.javaClass.simpleName}")
        labels(shown.window.decorView).forEach { println("  [$it]") }
    }

    private fun labels(view: View): List<CharSequence> = when (view) {
        is Button -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }
}
