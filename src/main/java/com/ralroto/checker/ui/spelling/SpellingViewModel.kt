/*
 * Speaks words through three TextToSpeech engines. The primary engine uses the chosen language, or
 * the system language when none is saved. The default engine uses the system's English variant,
 * and the locale engine has its language reset on every call. The init block creates the engines
 * after 500 ms on GlobalScope and switches to the main thread to do it. All three init callbacks
 * write one shared ready flag. speakBilingual and speakDefault check that flag, while speakPrimary
 * and speakInLocale do not. Several public members only forward to others, and onCleared cancels a
 * pending setup and shuts every engine down.
 */
package com.ralroto.checker.ui.spelling

import android.app.Application
import android.content.res.Resources
import android.speech.tts.TextToSpeech
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralroto.checker.R
import com.ralroto.checker.utils.SharedPrefManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ClipboardHelper
import logging.AnalyticsLogger

class SpellingViewModel(context: Application) : AndroidViewModel(context) {
    private val application: Application = context
    private var ttsPrimary: TextToSpeech? = null
    private var ttsDefault: TextToSpeech? = null
    private var ttsLocale: TextToSpeech? = null
    /**
     * Whichever engine reports last decides this value: if the primary fails and the default
     * succeeds afterwards, ready ends up true.
     */
    private var ready = false
    private var setupJob: Job? = null
    private fun isReady(): Boolean = ready

    fun isSpeaking(): Boolean {
        return ttsPrimary?.isSpeaking==true || ttsDefault?.isSpeaking==true
    }

    init {
        // Set up the TTS engines after a short delay
        setupJob = GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                try {
                    // An empty saved language falls back to the system language code, such as "de"
                    // on a German device.
                    val language = SharedPrefManager.getInstance(application).selectedLanguage
                        .ifEmpty { Resources.getSystem().configuration.locale.language }
                    // Only five codes get their own locale, for example "pt" gives pt-BR. Any
                    // other code, "en" included, goes to en-GB or en-US when the system locale
                    // matches exactly and to plain English otherwise, so "de" on a de-DE device
                    // gives Locale.ENGLISH.
                    val primaryLocale = when (language) {
                        "es" -> Locale("es", "ES")
                        "fr" -> Locale("fr", "FR")
                        "ja" -> Locale("ja", "JP")
                        "ko" -> Locale("ko", "KR")
                        "pt" -> Locale("pt", "BR")
                        else -> {
                            val locale = Resources.getSystem().configuration.locale
                            when {
                                (locale.language == "en" && locale.country == "GB") -> Locale("en", "GB")
                                (locale.language == "en" && locale.country == "US") -> Locale("en", "US")
                                else -> Locale.ENGLISH
                            }
                        }
                    }
                    // The default and locale engines start before the primary one, and each of
                    // their callbacks can also change ready.
                    initDefaultTts()
                    initLocaleTts()
                    ttsPrimary = TextToSpeech(application) { status ->
                        if (status == TextToSpeech.SUCCESS) {
                            // The language can only be set once the engine reports SUCCESS, so it
                            // is applied here and not at construction.
                            ttsPrimary?.language = primaryLocale
                            ready = true
                        } else {
                            ready = false
                        }
                    }.apply {
                        setSpeechRate(0.9F)
                    }
                } catch (e: Exception) {
                    AnalyticsLogger.logException(e)
                    e.printStackTrace()
                    // Any failure during setup is logged and reported to the user through the
                    // err_network message.
                    ClipboardHelper.showMessage(application, R.string.err_network)
                }
            }
        }
    }

    /**
     * Public and also reached through load(); the null check keeps a second call from creating
     * another engine.
     */
    fun initDefaultTts() {
        if(ttsDefault!=null) return
        ttsDefault = TextToSpeech(application) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val locale = Resources.getSystem().configuration.locale
                val primaryLocale = when {
                    (locale.language == "en" && locale.country == "GB") -> Locale("en", "GB")
                    (locale.language == "en" && locale.country == "US") -> Locale("en", "US")
                    else -> Locale.ENGLISH
                }
                ttsDefault?.language = primaryLocale
                ready = true
            } else {
                ready = false
            }
        }.apply {
            setSpeechRate(0.9F)
        }
    }

    /**
     * Unlike initDefaultTts this has no guard; it starts in English, and speakInLocale changes the
     * language before every utterance.
     */
    private fun initLocaleTts() {
        ttsLocale = TextToSpeech(application) { status ->
            if (status == TextToSpeech.SUCCESS) {
                ttsLocale?.language = Locale.ENGLISH
                ready = true
            } else {
                ready = false
            }
        }.apply {
            setSpeechRate(0.9F)
        }
    }

    /**
     * Queues primaryText and then englishText on the primary engine, switching its language
     * between the two calls. Both utterances share the ID primaryText.
     */
    fun speakBilingual( primaryText: String, englishText: String)
    {
        val language = SharedPrefManager.getInstance(application).selectedLanguage
            .ifEmpty { Resources.getSystem().configuration.locale.language }
        val primaryLocale = when (language) {
            "es" -> Locale("es", "ES")
            "fr" -> Locale("fr", "FR")
            "ja" -> Locale("ja", "JP")
            "ko" -> Locale("ko", "KR")
            "pt" -> Locale("pt", "BR")
            else -> {
                val locale = Resources.getSystem().configuration.locale
                when {
                    (locale.language == "en" && locale.country == "GB") -> Locale("en", "GB")
                    (locale.language == "en" && locale.country == "US") -> Locale("en", "US")
                    else -> Locale.ENGLISH
                }
            }
        }
        // Unlike the other mappings, this falls back to en-US instead of Locale.ENGLISH, so a
        // fr-FR system gets en-US here.
        val englishLocale = run {
            val locale = Resources.getSystem().configuration.locale
            when {
                (locale.language == "en" && locale.country == "GB") -> Locale("en", "GB")
                (locale.language == "en" && locale.country == "US") -> Locale("en", "US")
                else -> Locale("en", "US") // Default to US English
            }
        }
        if (isReady()) {
            val params = bundleOf(
                TextToSpeech.Engine.KEY_PARAM_STREAM to TextToSpeech.Engine.DEFAULT_STREAM,
                TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to primaryText
            )
            ttsPrimary?.apply {
                speak(primaryText, TextToSpeech.QUEUE_ADD, params, primaryText)
                this.language = englishLocale
                speak(englishText, TextToSpeech.QUEUE_ADD, params, primaryText)
                // Setting the primary locale back keeps later speakPrimary calls from using the
                // English locale.
                this.language = primaryLocale
            }
        } else {
            AnalyticsLogger.log("speakPhrase: not prepared or allowed");
        }
    }

    /**
     * Has no ready check and does not stop other engines; before setup has created ttsLocale, the
     * call does nothing.
     */
    fun speakInLocale(locale: String, text: String) {
        val localeToUse = when (locale) {
            "es" -> Locale("es", "ES")
            "fr" -> Locale("fr", "FR")
            "ja" -> Locale("ja", "JP")
            "ko" -> Locale("ko", "KR")
            "pt" -> Locale("pt", "BR")
            else -> {
                val localee = Resources.getSystem().configuration.locale
                when {
                    (localee.language == "en" && localee.country == "GB") -> Locale("en", "GB")
                    (localee.language == "en" && localee.country == "US") -> Locale("en", "US")
                    else -> Locale.ENGLISH
                }
            }
        }
        ttsLocale?.apply {
            language = localeToUse
            val params = bundleOf(
                TextToSpeech.Engine.KEY_PARAM_STREAM to TextToSpeech.Engine.DEFAULT_STREAM,
                TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to text
            )
            // QUEUE_ADD puts the text after anything already queued on this engine instead of
            // cutting it off.
            speak(text, TextToSpeech.QUEUE_ADD, params, text)

        }
    }

    /**
     * Stops all three engines first, then speaks without checking ready.
     */
    fun speakPrimary(text: String) {
        stopAll()
        val params = bundleOf(
            TextToSpeech.Engine.KEY_PARAM_STREAM to TextToSpeech.Engine.DEFAULT_STREAM,
            TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to text
        )
        ttsPrimary?.speak(text, TextToSpeech.QUEUE_ADD, params, text)
    }

    fun speakDefault(text: String) {
        // Stopping happens before the ready check, so current speech is cut off even when nothing
        // new is spoken.
        stopAll()
        if (isReady()) {
            val params = bundleOf(
                TextToSpeech.Engine.KEY_PARAM_STREAM to TextToSpeech.Engine.DEFAULT_STREAM,
                TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to text
            )
            ttsDefault?.speak(text, TextToSpeech.QUEUE_ADD, params, text)
        } else {
            AnalyticsLogger.log("speakPhrase: not prepared or allowed");
        }
    }

    fun stopAll() {
        ttsLocale?.stop()
        ttsPrimary?.stop()
        ttsDefault?.stop()
    }

    /**
     * These members only forward to the methods above under other names.
     */
    val speaking: Boolean get() = isSpeaking()

    fun reset() = stopAll()

    fun stopAllResources() = stopAll()

    fun pronounceIn(locale: String, text: String) = speakInLocale(locale, text)

    fun pronounce(text: String) = speakDefault(text)

    /** Plays a word in the given language (the checker's play button on a suggestion). */
    fun saveWord(language: String, text: String) = speakInLocale(language, text)

    /**
     * Written by selectWord and read through currentWord.
     */
    private val currentWordLiveData = MutableLiveData<String>()

    /** The word last picked from the spelling list. */
    val currentWord: LiveData<String> get() = currentWordLiveData

    /** Gets the speech engine the spelling list speaks with ready. */
    fun load() = initDefaultTts()

    /** Makes the word the current one and says it. */
    fun selectWord(word: String) {
        // Setting value must happen on the main thread, which LiveData enforces.
        currentWordLiveData.value = word
        speakDefault(word)
    }

    override fun onCleared() {
        super.onCleared()
        // The setup job is cancelled first so that it cannot create engines after they have been
        // shut down.
        setupJob?.cancel()
        ttsPrimary?.stop()
        ttsPrimary?.shutdown()
        ttsDefault?.stop()
        ttsDefault?.shutdown()
        ttsLocale?.stop()
        ttsLocale?.shutdown()
    }

    companion object
}
