package features

import android.content.Context

/** Feature switches; none is turned on in this build. */
object FeatureFlags {
    fun isEnabled(context: Context): Boolean = false
}
