package language

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.SingleLiveEvent
import com.ralroto.checker.utils.SharedPrefManager

/**
 * The app's two languages: the input (speech) language, stored as SharedPrefManager.inAppLanguage
 * and chosen in the language dialog, and the display language, stored as selectedLanguage.
 * English input pairs with the display language, so en/es means English input under a Spanish
 * display language, as SuggestionsViewModel searches it.
 */
object AppLanguageManager {

    private val language = MutableLiveData<String>()
    private val event = SingleLiveEvent<Boolean>()

    /** The input language; English until one is stored. */
    fun getLanguage(context: Context): String =
        SharedPrefManager.getOrCreate(context).inAppLanguage.ifBlank { "en" }

    fun getSpeechLanguage(context: Context) = getLanguage(context)

    fun currentLanguage(context: Context) = getLanguage(context)

    fun getLanguageCode(context: Context) = getLanguage(context)

    fun getInAppLanguage(context: Context) = getLanguage(context)

    /** The display language as stored (blank until the first start stores the device's). */
    fun getSelectedLanguage(context: Context): String = SharedPrefManager.getOrCreate(context).selectedLanguage

    /** The language paired with English input: the display language (English until one is stored). */
    private fun otherLanguage(context: Context) = getSelectedLanguage(context).ifBlank { "en" }

    /** The language of the pair that is not the input language. */
    fun getSecondLanguage(context: Context) =
        if (getLanguage(context) == "en") otherLanguage(context) else "en"

    fun getFallbackLanguage(context: Context) = getSecondLanguage(context)

    fun isEnglishFirst(context: Context) = getLanguage(context) == "en"

    fun isEnglishSelected(context: Context) = isEnglishFirst(context)

    fun isEnglishLang(context: Context) = getSelectedLanguage(context).ifBlank { "en" } == "en"

    /** The input language is the display language. */
    fun isSingleLanguage(context: Context) = getLanguage(context) == getSelectedLanguage(context)

    /** The input language is neither English nor the display language. */
    fun isTwoLanguages(context: Context) = !isEnglishFirst(context) && !isSingleLanguage(context)

    fun setLanguage(context: Context, code: String) {
        SharedPrefManager.getOrCreate(context).inAppLanguage = code
        language.value = code
    }

    /** Emits each input language set through setLanguage. */
    fun languageLiveData(): LiveData<String> = language

    fun observeLanguage(): LiveData<String> = language

    /** Emits true once after reset(), asking open screens to search again in the new language. */
    fun languageEvent(): LiveData<Boolean> = event

    fun reset() {
        event.value = true
    }

    /** The recognizer locale (RecognizerIntent.EXTRA_LANGUAGE) for a language code. */
    fun mapLanguage(code: String) = when (code) {
        "es" -> "es-ES"
        "fr" -> "fr-FR"
        "ja" -> "ja-JP"
        "ko" -> "ko-KR"
        "pt" -> "pt-BR"
        else -> "en-US"
    }
}
