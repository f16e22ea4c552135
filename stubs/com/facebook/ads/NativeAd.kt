// Stand-in for the Audience Network SDK's com.facebook.ads.NativeAd (not served; an ad service is
// not rebuilt): an ad that never loads, so the callers' ad rows and exit ad stay hidden.
package com.facebook.ads

import android.content.Context

class NativeAd(context: Context, placementId: String) {
    val isAdLoaded: Boolean
        get() = false

    fun setAdListener(listener: Any) {}

    fun loadAd() {}
}
