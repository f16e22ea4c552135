package app.taldezo

import com.onesignal.inAppMessages.internal.InAppMessage
import hb.LanguageContext

internal object VariantResolver {

    /**
     * List order is priority: "android" beats "app", which beats "all".
     */
    private val PREFERRED_VARIANT_ORDER: List<String> = listOf(
        "android",
        "app",
        "all",
    )

    /**
     * Resolves the contextualized "preferred" variant ID for a given
     * in-app message based on platform and language.
     *
     * @param message The in-app message to resolve the variant for.
     * @param languageContext The language context used to determine
     * the correct content language within the variant.
     *
     * @return The variant ID, or null if no matching variant is found.
     */
    fun variantIdForMessage(
        message: InAppMessage,
        languageContext: LanguageContext
    ): String? {
        val language = languageContext.language

        // The first platform key present wins; if none is present, the result is null.
        val selectedPlatform = PREFERRED_VARIANT_ORDER
            .firstOrNull { platform ->
                message.variants.containsKey(platform)
            } ?: return null

        val selectedTranslations = message.variants[selectedPlatform]

        // Takes the exact language, otherwise "default". If "default" is also absent, the lookup
        // below returns null.
        val selectedTranslationId = if (selectedTranslations!!.containsKey(language)) {
            language
        } else {
            "default"
        }

        return selectedTranslations[selectedTranslationId]
    }
}
