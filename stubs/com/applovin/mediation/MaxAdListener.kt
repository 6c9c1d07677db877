// Stand-in for the AppLovin MAX listener types, which no registry here serves: only the members
// that the app calls.
package com.applovin.mediation

interface MaxAd

interface MaxError {
    val message: String
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)

    fun onAdLoadFailed(adUnitId: String, error: MaxError)
}
