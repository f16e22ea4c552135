/*
 * Starts the Audience Network ads SDK through androidx.startup, which calls create with a Context.
 */
package com.ralroto.checker.initializers

import android.content.Context
import androidx.startup.Initializer
import com.facebook.ads.AudienceNetworkAds

class AudienceNetworkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
            initializeAudienceNetwork(context)
    }

    /**
     * Empty, so no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initializeAudienceNetwork(context: Context) {
        AudienceNetworkAds.initialize(context)
    }
}
