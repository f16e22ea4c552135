package com.ralroto.checker.ui.text

import android.content.res.Resources
import android.view.View
import util.DebouncedClickListener
import language.AppLanguageManager

/**
 * Switches the app language between English and another language.
 */
class ChangeLanguageClickListener(
    private val fragment: SuggestionsFragment,
) : DebouncedClickListener(400L) {

    /**
     * Handler for the change language card click.
     * If the language is English, change it to the system language when that is
     * Spanish, French, Korean, Japanese or Portuguese, otherwise to Spanish.
     * Any other language is changed to English. Nothing happens when no language is set.
     */
    override fun onDebouncedClick(v: View?) {
        // A null language makes the click do nothing.
        val currentLanguage = fragment.runGetSuggestionsViewModel().settings.language
        if (currentLanguage != null) {
            if (currentLanguage == "en") {
                // Current language is English, change to the system language if supported, else Spanish
                val systemLang = Resources.getSystem().configuration.locale.language
                // Example: device "fr" gives "fr", device "de" gives "es".
                val sl = when (systemLang) {
                    "es", "fr", "ko", "ja", "pt" -> systemLang
                    else -> "es"
                }
                // Any language other than "en" switches back to "en", so repeated clicks toggle
                // between English and one other language.
                AppLanguageManager.setLanguage(fragment.requireContext(), sl)
            } else {
                // Current language is Spanish or anything else, change to English
                AppLanguageManager.setLanguage(fragment.requireContext(), "en")
            }
        }
    }
}
