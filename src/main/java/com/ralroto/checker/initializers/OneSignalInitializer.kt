/*
 * Configures and starts the OneSignal SDK from Jetpack App Startup, with no prerequisite
 * initializers.
 */
package com.ralroto.checker.initializers

import android.content.Context
import com.ralroto.checker.R
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import androidx.startup.Initializer

class OneSignalInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        initializeOneSignal(context)
    }

    fun initializeOneSignal(context: Context) {
        // Logging is set before initWithContext so that SDK startup itself emits no debug output.
        OneSignal.Debug.logLevel = LogLevel.NONE
        // The app ID comes from string resources, so it can change without code edits.
        OneSignal.initWithContext(context, context.getString(R.string.one_signal_api_key))
    }
}
