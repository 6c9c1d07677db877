// Stand-in for Facebook's Audience Network SDK, which no registry here serves: it only lets the
// app's code run. Initialising does nothing.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
