// Stand-in for the AppLovin MAX ad classes, which no registry here serves: it only lets the app's
// code run. It never has an ad to give: each load reports that no ad is available to the listener,
// where one is set, and nothing is ever ready to show.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

private object NoFill : MaxError {
    override val message = "No ad available"
}

class MaxAdView(adUnitId: String, context: Context) : FrameLayout(context) {
    fun loadAd() {
    }
}

class MaxInterstitialAd(private val adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, NoFill)
    }

    fun showAd() {
    }
}

class MaxRewardedAd private constructor() {
    val isReady: Boolean
        get() = false

    fun loadAd() {
    }

    fun showAd() {
    }

    companion object {
        @JvmStatic
        fun getInstance(adUnitId: String, activity: Activity) = MaxRewardedAd()
    }
}
