// Stand-in for the Audience Network SDK's AudienceNetworkAds (not served; an ad service is not
// rebuilt): initialising it does nothing, as no ad is ever served here.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
