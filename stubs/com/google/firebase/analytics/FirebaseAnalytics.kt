// Stand-in for Firebase Analytics' FirebaseAnalytics (the hosted analytics service can't be had):
// it keeps, in process and in order, every event the app logs and every screen it reports, so
// tests can read them from FirebaseAnalytics.events.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and parameters. */
    data class Event(val name: String, val params: Bundle?)

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(Event(name, params)) }
    }

    /** Reported as a "screen_view" event carrying the screen name and class. */
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        logEvent("screen_view", Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClassOverride ?: activity.javaClass.simpleName)
        })
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** Every event logged so far, oldest first. */
        @JvmField
        val events: MutableList<Event> = mutableListOf()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
