/*
 * Two ways to log a screen view, an extension and a Java-named function, both handled by
 * FragmentAnalytics.
 */
package analytics

import androidx.fragment.app.Fragment
import app.fragment.ext.FragmentAnalytics

fun Fragment.logScreenView(screenName: String) = FragmentAnalytics.logScreenView(this, screenName)

@JvmName("logFragmentScreenView")
fun logScreenView(fragment: Fragment, screenName: String) = FragmentAnalytics.logScreenView(fragment, screenName)
