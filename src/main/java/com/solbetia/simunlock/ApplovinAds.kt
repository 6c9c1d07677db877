package com.solbetia.simunlock

import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * The AppLovin MAX ads of one activity: banners, a rewarded ad and an interstitial. Activities
 * build it in a field initialiser, before onCreate, so the constructor only keeps the activity.
 */
class ApplovinAds(private val activity: Activity) {
    var rewardedAd: MaxRewardedAd? = null
    var interstitialAd: MaxInterstitialAd? = null

    fun show_Banner(layout: LinearLayout) = loadBanner(layout, BANNER_AD_UNIT)

    fun show_Banner_Front(layout: LinearLayout) = loadBanner(layout, FRONT_BANNER_AD_UNIT)

    private fun loadBanner(layout: LinearLayout, adUnitId: String) {
        val adView = MaxAdView(adUnitId, activity)
        layout.addView(adView)
        adView.loadAd()
    }

    fun load_Reward_Applovin() {
        rewardedAd = MaxRewardedAd.getInstance(REWARDED_AD_UNIT, activity).also { it.loadAd() }
    }

    /** Shows the rewarded ad only when one has loaded; otherwise nothing happens. */
    fun show_Rewarded_Applovin() {
        rewardedAd?.let { if (it.isReady) it.showAd() }
    }

    /** Loads an interstitial; with [action] "show" it is shown as soon as it has loaded. */
    fun load_Applovin_Interstitial(action: String) {
        val ad = MaxInterstitialAd(INTERSTITIAL_AD_UNIT, activity)
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(loaded: MaxAd) {
                if (action == "show") ad.showAd()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.d("ApplovinAds", "No interstitial for $adUnitId: ${error.message}")
            }
        })
        interstitialAd = ad
        ad.loadAd()
    }

    private companion object {
        const val BANNER_AD_UNIT = "banner"
        const val FRONT_BANNER_AD_UNIT = "banner_front"
        const val REWARDED_AD_UNIT = "rewarded"
        const val INTERSTITIAL_AD_UNIT = "interstitial"
    }
}
