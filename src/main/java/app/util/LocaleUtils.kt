package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtils {

    /** Makes the language the default locale and applies it to the context's resources. */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context?, language: String, country: String = "") {
        val locale = Locale(language, country)
        Locale.setDefault(locale)
        context?.resources?.let { resources ->
            val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /** A context whose resources use the language (BaseActivity: the one chosen in the app). */
    fun wrap(context: Context, language: String, country: String): Context {
        val configuration = Configuration(context.resources.configuration).apply { setLocale(Locale(language, country)) }
        return context.createConfigurationContext(configuration)
    }
}
