/*
 * Sends a named event with optional bundle parameters to Firebase Analytics, and does nothing when
 * the context is null.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {
    fun logEvent(context: Context?, eventName: String, params: Bundle = bundleOf()) {
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(eventName, params)
        }
    }
}
