package shared.core.app.ui.spelling

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args of the correct-spelling list: [origin] -1 when opened from the main screen. */
data class SpellingFragmentArgs(val origin: Int = -1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SpellingFragmentArgs(bundle.getInt("origin", -1))
    }
}
