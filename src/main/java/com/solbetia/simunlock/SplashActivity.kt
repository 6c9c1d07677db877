/*
 * Shows a full-screen splash with a fade on the logo and a translation animation on the company
 * text. After 2000 ms it starts MainActivity and finishes itself, so back never returns to the
 * splash. The delayed launch is posted on the handler field, which onDestroy clears.
 */
package com.solbetia.simunlock

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    /**
     * A Handler built with no arguments uses the creating thread's looper, here the main thread,
     * so the launch runs on the UI thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash)
        val anim = AnimationUtils.loadAnimation(this, R.anim.fade)
        val trans = AnimationUtils.loadAnimation(this, R.anim.trans)
        findViewById<ImageView>(R.id.myLogo).animation = anim
        findViewById<TextView>(R.id.myCompany).animation = trans
        handler.postDelayed({
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }, 2000)
    }

    /** A splash left before the delay ends opens nothing. */
    override fun onDestroy() {
        // A null token removes every pending callback and message.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
