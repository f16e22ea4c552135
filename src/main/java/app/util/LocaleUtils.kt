package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtils {

    /**
     * Makes the language the default locale. The context's resources are left as they are: the
     * restart that follows gives each activity the chosen language through [wrap], and resources
     * changed in place would be handed back by a later [wrap] still in this language.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setLocale(context: Context?, language: String, country: String = "") {
        Locale.setDefault(Locale(language, country))
    }

    /** A context whose resources use the language (BaseActivity: the one chosen in the app). */
    fun wrap(context: Context, language: String, country: String): Context {
        val configuration = Configuration(context.resources.configuration).apply { setLocale(Locale(language, country)) }
        return context.createConfigurationContext(configuration)
    }
}
