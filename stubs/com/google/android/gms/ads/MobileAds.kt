// Stand-in for the Google Mobile Ads SDK's MobileAds, AdRequest, AdError, LoadAdError, AdListener and
// FullScreenContentCallback (ads are not rebuilt, the SDK is not served): no ad can be had here, so
// every load ends in its failure callback, posted to the main thread as the SDK does.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}

open class AdRequest protected constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    internal companion object {
        /** Fails a load the way the SDK reports an empty fill, on the main thread. */
        fun noFill(callback: (LoadAdError) -> Unit) {
            Handler(Looper.getMainLooper()).post { callback(LoadAdError(3, "No fill.")) }
        }
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
