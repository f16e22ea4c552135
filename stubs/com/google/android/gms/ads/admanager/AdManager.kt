// Stand-in for the Google Mobile Ads SDK's Ad Manager AdManagerAdRequest and AdManagerAdView (ads are
// not rebuilt): the banner view never fills; a load ends in its listener's onAdFailedToLoad.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class AdManagerAdRequest private constructor() : AdRequest() {
    class Builder {
        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}

class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var adListener: AdListener? = null

    fun loadAd(request: AdManagerAdRequest) {
        LoadAdError.noFill { adListener?.onAdFailedToLoad(it) }
    }

    fun pause() {}
    fun resume() {}
    fun destroy() {}
}
