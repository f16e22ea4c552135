/*
 * Initializes the Google Mobile Ads SDK when Jetpack App Startup runs this initializer during app
 * launch.
 */
package com.ralroto.checker.initializers

import android.content.Context
import com.google.android.gms.ads.MobileAds
import androidx.startup.Initializer

class MobileAdsInitializer : Initializer<Unit> {
    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        initializeMobileAds(context)
    }

    fun initializeMobileAds(context: Context) {
        MobileAds.initialize(context)
    }
}
