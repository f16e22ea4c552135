package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtils {

    /** Makes the language the default locale and applies it to the context's resources. */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context?, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        context?.resources?.let { resources ->
            val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
