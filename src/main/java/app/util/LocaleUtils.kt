package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies a language to resources: the app's chosen language, which BaseActivity reads from
 * SharedPrefManager.selectedLanguage.
 */
object LocaleUtils {

    /** A context whose resources use the given language. */
    fun wrap(context: Context, language: String, country: String): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language, country))
        return context.createConfigurationContext(configuration)
    }

    /** Makes the language the default locale and updates the context's resources with it. */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context?, language: String, country: String = "") {
        val locale = Locale(language, country)
        Locale.setDefault(locale)
        val resources = context?.resources ?: return
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
