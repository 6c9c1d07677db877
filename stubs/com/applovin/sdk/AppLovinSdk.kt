// Stand-in for the AppLovin SDK, which no registry here serves: it only lets the app's code run.
// Initialising does nothing, and no ad is ever available.
package com.applovin.sdk

import android.content.Context

object AppLovinSdk {
    @JvmStatic
    fun initializeSdk(context: Context) {
    }
}
