package app.fragment.ext

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports a screen view to Firebase Analytics, as BaseFragment.logScreenView does. */
object FragmentAnalytics {

    fun logScreenView(instance: Fragment, screenName: String) {
        // Does nothing while the fragment has no activity.
        instance.activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, screenName, null)
        }
    }
}
