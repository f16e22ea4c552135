package languagelist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The language dialog's argument "language_type": 0 (the default) picks the display language,
 * 1 the input language, and 2 the input language from the speak screen.
 */
class LanguageArgs(val mode: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LanguageArgs(bundle.getInt("language_type", 0))
    }
}
