/*
 * Runs a dictionary and translation search screen. The layout is inflated into an
 * AsyncFrameLayout, and every view listener and LiveData observer is attached only once that
 * inflation finishes. English queries go through WordsViewModel and show as chips in
 * rvSuggestions. Other languages go through SuggestionsViewModel and show as translation rows in
 * rvSuggestionsNonEnglish. Tapping a chip or a row calls searchWordApi, which fills the word
 * details panel and saves a history entity. Speech output goes through a SpellingViewModel shared
 * across the navigation graph, and voice input arrives through the speech callback registered in
 * onCreate.
 */
package com.ralroto.checker.ui.text

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.ralroto.checker.R
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.models.WordResult
import com.ralroto.checker.ui.history.HistoryViewModel
import com.ralroto.checker.ui.rate.RateUsActivity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.ui.views.AsyncFrameLayout
import com.ralroto.checker.utils.InternetUtil
import com.ralroto.checker.utils.SharedPrefManager
import com.ralroto.checker.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import extensions.showToast
import language.AppLanguageManager
import logging.AnalyticsLogger
import suggestion.ui.SuggestionChipAdapter
import suggestion.ui.SuggestionListAdapter
import util.ShareHelper
import util.copyToClipboard
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class SuggestionsFragment : Hilt_SuggestionsFragment(), CoroutineScope {

    /**
     * Scoped to this fragment. It supplies the preferences, the translation results LiveData, the
     * share event LiveData and the debounced share text used below.
     */
    private val suggestionsViewModel: SuggestionsViewModel by viewModels()

    /**
     * Scoped to the nav_graph_main graph, so its speaking state and stopAll affect speech started
     * from any screen in that graph, not only this one.
     */
    private val spellingViewModel: SpellingViewModel by navGraphViewModels(
        R.id.nav_graph_main
    )

    private val historyViewModel: HistoryViewModel by viewModels()

    /**
     * Hands the fragment-scoped history view model to code outside this class.
     */
    fun runGetHistoryViewModel() = historyViewModel

    private val wordsViewModel: WordsViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached, so the first read must
     * come after attach.
     */
    private val prefs: SharedPrefManager by lazy {
        SharedPrefManager.getOrCreate(requireContext())
    }

    /**
     * A tapped chip passes its word straight to searchWordApi, which replaces the list with that
     * word's details.
     */
    val adapter: SuggestionChipAdapter by lazy {
        SuggestionChipAdapter(object : SuggestionChipAdapter.SuggestionChipListener {
            override fun onSuggestionChipClicked(word: String) {
                searchWordApi(word)
            }
        })
    }

    /**
     * A tapped row looks up the row's own text when this adapter's target is "en", and otherwise
     * its English form. A null English form becomes an empty string, which searchWordApi then
     * skips as blank. The other six callbacks pronounce, copy and share the row, once in the
     * target language and once in the app language.
     */
    private val adapterNonEnglish: SuggestionListAdapter by lazy {
        SuggestionListAdapter(
            { word: WordEntity ->
                if (adapterNonEnglish.targetLanguage == "en") {
                    searchWordApi(word.text)
                } else {
                    searchWordApi(word.en.orEmpty())
                }
            },
            { entity: WordEntity -> pronounceEntity(entity) },
            { entity: WordEntity -> copyEntityText(entity) },
            { entity: WordEntity -> postEntitySelectedLanguage(entity) },
            { entity: WordEntity -> pronounceEntityInAppLanguage(entity) },
            { entity: WordEntity -> copyEntityInAppLanguage(entity) },
            { entity: WordEntity -> postEntityInAppLanguage(entity) }
        )
    }

    /**
     * Only onTextChanged acts. The other two callbacks are required by the interface and do
     * nothing.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            // count is the number of characters inserted by this change. A pure deletion or a
            // clear gives 0 and hides the details panel. For example, backspacing one letter gives
            // before=1 and count=0, while typing a letter gives count=1 and leaves the panel
            // alone.
            if (count == 0) {
                requireView().findViewById<View>(R.id.layoutWordDetails).visibility = View.GONE
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists. The first callback starts speech recognition in the app
        // language, and the second opens the permission-denied dialog unless the user opted out
        // through doNotShowVoiceDialog.
        requestAudioPermission({
            val languageCode = AppLanguageManager.getLanguage(requireContext())
            startSpeechRecognition(languageCode, requireContext())
        }, {
            if (!prefs.doNotShowVoiceDialog) {
                findNavController().navigate(R.id.permissionDeniedDialog)
            }
        })

        // Speech results are routed to onSpeechResult, which writes them into the search field.
        registerSpeechCallback { data ->
            onSpeechResult(data)
        }

    }

    /**
     * Only the first candidate is used, and a null or empty list changes nothing. The text is
     * lowercased, the cursor is placed at its end, and the favorite source is marked as SPEAK so a
     * later save knows the word came from voice.
     */
    private fun onSpeechResult(data: ArrayList<String>?) {
        if (data != null && data.isNotEmpty()) {
            val resultText = data[0]
            requireView().findViewById<EditText?>(R.id.edSearch)?.setText(resultText.lowercase())
            requireView().findViewById<EditText?>(R.id.edSearch)
                ?.setSelection(resultText.length)
            suggestionsViewModel.setFavoriteSource(FavoriteSource.SPEAK)
        }
    }

    /**
     * Assigned in onCreateView and read in onViewCreated, including being passed to
     * AddFavoriteClickListener. Any read before onCreateView throws.
     */
    private lateinit var asyncView: AsyncFrameLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container must be non-null, because the !! makes a null container throw here. Its
        // context builds the frame that the layout is inflated into.
        asyncView = AsyncFrameLayout(container?.context!!)
        asyncView.inflateAsync(R.layout.fr_suggestions)
        return asyncView
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stopping all speech here keeps audio from continuing after the user leaves the screen,
        // because the shared view model outlives this fragment.
        stopped = true
        // Stop any ongoing speech when leaving the screen
        spellingViewModel.stopAll()
    }

    override fun onResume() {
        super.onResume()

        // The rate prompt shows only when the network is up, the app is not rated and the counter
        // is exactly 1. It also needs the current time to be within two minutes after
        // showAppLikeInvoked. For example, invoked at 10:00 and resumed at 10:01 shows it, while a
        // resume at 10:03 does not. The counter is reset to 0 first, so a later resume does not
        // show it again.
        if (InternetUtil.isNetworkAvailable() && !prefs.appRated && prefs.showAppLikeCounter == 1) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = prefs.showAppLikeInvoked
            calendar.add(Calendar.MINUTE, 2)
            if (System.currentTimeMillis() < calendar.timeInMillis) {
                prefs.showAppLikeCounter = 0
                AnalyticsLogger.logEvent("TRATE @ US ")
                RateUsActivity.start(requireContext(), 1)
            }
        }

        stopped = false

        // Logs the selected, in-app, device and system-resource languages on each resume.
        Log.e("selectedLanguage", suggestionsViewModel.prefs.selectedLanguage)
        Log.e("inAppLanguage", suggestionsViewModel.prefs.inAppLanguage)
        val configuration: Configuration = Resources.getSystem().configuration
        Log.e("DeviceLanguage", "" + getLocale(configuration)?.language)
        Log.e("ResourcesLanguage", Resources.getSystem().configuration.locale.language)
    }

    /**
     * On API 24 and above, the first entry of the locale list is the primary locale. Older
     * releases expose only the single deprecated locale field.
     */
    private fun getLocale(configuration: Configuration): Locale? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            configuration.locale
        }
    }

    /**
     * Set to true in onPause and cleared in onResume.
     */
    private var stopped = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every view lookup below runs inside this callback, because requireView's children exist
        // only once the asynchronous inflation completes.
        asyncView.invokeWhenInflated {
            // Wiring is skipped when inflation finishes after the fragment began removal.
            if (isRemoving) {
                return@invokeWhenInflated
            }

            // The four toolbar icons are tinted the same light grey.
            requireView().findViewById<ImageView>(R.id.ivClear)
                .setColorFilter(ContextCompat.getColor(context, R.color.light_grey))
            requireView().findViewById<ImageView>(R.id.ivSpeaker)
                .setColorFilter(ContextCompat.getColor(context, R.color.light_grey))
            requireView().findViewById<ImageView>(R.id.ivMic)
                .setColorFilter(ContextCompat.getColor(context, R.color.light_grey))
            requireView().findViewById<ImageView>(R.id.ivSearch)
                .setColorFilter(ContextCompat.getColor(context, R.color.light_grey))


            // The chip list and the translation list each get their own adapter and a vertical
            // linear layout manager.
            requireView().findViewById<RecyclerView>(R.id.rvSuggestions).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rvSuggestions).layoutManager =
                LinearLayoutManager(context)

            requireView().findViewById<RecyclerView>(R.id.rvSuggestionsNonEnglish).adapter =
                adapterNonEnglish
            requireView().findViewById<RecyclerView>(R.id.rvSuggestionsNonEnglish).layoutManager =
                LinearLayoutManager(context)


            // The first flag icon update is launched on the lifecycle scope. Later updates come
            // from the language observer further down.
            lifecycleScope.launch {
                updateFlagIcon()
            }

            // Success (1) swaps the chip list for the translation list.
            suggestionsViewModel.getSuggestionsLiveData().observe(
                viewLifecycleOwner,
                Observer { resultsList ->
                    when (resultsList?.count) {
                        0 -> {
                            requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.GONE
                        }
                        2 -> {
                            requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.VISIBLE
                        }
                        1 -> {
                            // The rows are handed to the adapter before the list is made visible,
                            // so the list never shows its old rows.
                            adapterNonEnglish.setEntities(resultsList.value)
                            requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.GONE
                            requireView().findViewById<View>(R.id.rvSuggestions)?.visibility = View.GONE
                            requireView().findViewById<View>(R.id.rvSuggestionsNonEnglish)?.visibility = View.VISIBLE
                        }
                        else -> {
                        }
                    }
                })

            // Done and Search are consumed even when the field is blank, which keeps the
            // keyboard's default action from running. Any other action returns false.
            requireView().findViewById<EditText>(R.id.edSearch)
                .setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEARCH -> {
                            if (requireView().findViewById<EditText?>(R.id.edSearch) != null &&
                                requireView().findViewById<EditText>(R.id.edSearch).text.toString()
                                    .isNotBlank()
                            ) {

                                // An English selected language runs the dictionary search. Any
                                // other language sends the raw text for translation.
                                if (suggestionsViewModel.prefs.selectedLanguage == "en") {
                                    searchApi()
                                } else {
                                    translateFromInput()
                                }

                            }
                            return@setOnEditorActionListener true
                        }
                    }
                    return@setOnEditorActionListener false
                }


            // This watcher is attached only after inflation, which is why its requireView lookup
            // can find layoutWordDetails.
            requireView().findViewById<EditText>(R.id.edSearch)
                .addTextChangedListener(watcher)


            // The permission outcome is delivered to the two callbacks registered in onCreate.
            requireView().findViewById<ImageView>(R.id.ivMic).setOnClickListener {
                AnalyticsTracker.logEvent(context, "dictionary_voice_search")

                launchPermissionRequest()
            }

            requireView().findViewById<ImageView>(R.id.ivSpeaker).setOnClickListener {
                // The button works as a toggle. While speech plays, a tap stops it and restores
                // the speaker icon.
                if (spellingViewModel.speaking){
                    spellingViewModel.stopAll()

                    requireView().findViewById<ImageView>(R.id.ivSpeaker)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.ic_speaker_dictionary
                            )
                        )
                } else {
                    val text = requireView().findViewById<EditText>(R.id.edSearch).text.toString()

                    // The stop icon appears only for non-blank text. speakInLocale is still called
                    // with the text as it is.
                    if (!text.isNullOrBlank()) requireView().findViewById<ImageView>(R.id.ivSpeaker)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.ic_stop
                            )
                        )

                    // The apply block runs as soon as speakInLocale returns, and it puts the
                    // speaker icon back.
                    spellingViewModel.speakInLocale("en", text).apply {
                        requireView().findViewById<ImageView>(R.id.ivSpeaker)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.ic_speaker_dictionary
                                )
                            )
                    }
                }
            }

            requireView().findViewById<ImageView>(R.id.ivClear).setOnClickListener {
                // Emptying the field also fires the watcher with count 0, which hides the details
                // panel. The rows are then cleared and hidden as well.
                requireView().findViewById<EditText>(R.id.edSearch)
                    .setText("")
                clearWordViews()
                hideWordViews()
            }

            requireView().findViewById<ImageView>(R.id.ivOldLanguage)
                .setOnClickListener {
                    // A selected language of "en" switches the app language to "es", and any other
                    // value switches it to "en". The flag icons are then chosen from
                    // prefs.inAppLanguage as read after that call.
                    val isEnglish = suggestionsViewModel.prefs.selectedLanguage == "en"
                    if (isEnglish) {
                        AnalyticsTracker.logEvent(context, "settings_language_spanish")
                        AppLanguageManager.setLanguage(requireContext(), "es")
                    } else {
                        AnalyticsTracker.logEvent(context, "settings_language_english")
                        AppLanguageManager.setLanguage(requireContext(), "en")
                    }

                    if (suggestionsViewModel.prefs.inAppLanguage == "es") {
                        requireView().findViewById<ImageView>(R.id.ivOldLanguage)
                            .setImageDrawable(ContextCompat.getDrawable(requireView().findViewById<ImageView>(R.id.ivOldLanguage).context, R.drawable.ic_spanish))
                        requireView().findViewById<ImageView>(R.id.ivChangeLanguage)
                            .setImageDrawable(ContextCompat.getDrawable(requireView().findViewById<ImageView>(R.id.ivOldLanguage).context, R.drawable.ic_english))
                    } else {
                        requireView().findViewById<ImageView>(R.id.ivOldLanguage)
                            .setImageDrawable(ContextCompat.getDrawable(requireView().findViewById<ImageView>(R.id.ivOldLanguage).context, R.drawable.ic_english))
                        requireView().findViewById<ImageView>(R.id.ivChangeLanguage)
                            .setImageDrawable(ContextCompat.getDrawable(requireView().findViewById<ImageView>(R.id.ivOldLanguage).context, R.drawable.ic_spanish))
                    }
                }


            requireView().findViewById<View>(
                R.id.btMenu
            ).setOnClickListener {
                // The menu button opens mainFragment.
                findNavController().navigate(
                    R.id.mainFragment
                )
            }

            // When history changes, the entry whose text matches the displayed word, ignoring
            // case, sets the heart icon. No match leaves the icon as it is.
            historyViewModel.history.observe(
                viewLifecycleOwner,
                Observer { words ->
                    val word = requireView().findViewById<TextView>(R.id.tvSearchedWord).text.toString()
                    words?.firstOrNull { it.text.equals(word, ignoreCase = true) }
                        ?.let { updateFavoriteIcon(it) }
                })

            // Resources.getSystem reports the device locale, not the app's own resources. For
            // example, a French device gives both adapters "fr" as the source language.
            val selectedLanguage = Resources.getSystem().configuration.locale.language

            adapter.setSourceLanguage(selectedLanguage)
            adapterNonEnglish.setSourceLanguage(selectedLanguage)

            // The chip adapter targets the in-app language, while the translation adapter targets
            // the device language. The pronounce and copy helpers below branch on these two
            // targets.
            adapter.targetLanguage = suggestionsViewModel.prefs.inAppLanguage
            adapterNonEnglish.targetLanguage = selectedLanguage


            updateLanguageLabel()


            requireView().findViewById<TextView>(R.id.tvSpeak).setOnClickListener {
                pronounceSearchWord()
            }


            requireView().findViewById<TextView>(R.id.tvCopy).setOnClickListener {
                copyWordText()
            }
            // The favorite button's listener receives the fragment and the async frame, rather
            // than this fragment handling the click itself.
            requireView().findViewById<TextView>(R.id.btFavorites).setOnClickListener(AddFavoriteClickListener(this@SuggestionsFragment, asyncView))

            // A language change anywhere in the app refreshes the flag icon while this view is
            // alive.
            AppLanguageManager.observeLanguage().observe(viewLifecycleOwner, Observer {
                updateFlagIcon()
            })

            requireView().findViewById<ImageView>(R.id.ivSearch).setOnClickListener {
                searchApi()
            }

            val configuration: Configuration = Resources.getSystem().configuration

            // The arrow and both flag icons are hidden whatever the device language is.
            if (getLocale(configuration)?.language == "en") {
                requireView().findViewById<ImageView>(R.id.ivChangeLanguageArrow)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivOldLanguage)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivChangeLanguage)?.visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.ivChangeLanguageArrow)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivOldLanguage)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivChangeLanguage)?.visibility = View.GONE
            }

            // The language switcher shows only when the selected language is not English.
            requireView().findViewById<View>(R.id.idLangSwitcher)?.visibility = if (suggestionsViewModel.prefs.selectedLanguage != "en") View.VISIBLE else View.GONE


            // A translation row's share arrives debounced as the text to share, only for a
            // non-English selected language. The text is trimmed, and a blank one is dropped.
            suggestionsViewModel.debouncedText.observe(viewLifecycleOwner, Observer { result ->

                if (suggestionsViewModel.prefs.selectedLanguage != "en") {
                    val query = result?.trim()
                    if (!query.isNullOrBlank()) {
                        ShareHelper.share(requireContext(), query)
                    }
                }

            })

        }
    }


    /**
     * Fills the two language labels. For example, in-app "en" on a Korean device gives English on
     * the left and Korean on the right. In-app "pt" gives Portuguese on the left and English on
     * the right. An unlisted code such as "de" falls back to Spanish in either branch.
     */
    private fun updateLanguageLabel() {
        val appLang = suggestionsViewModel.prefs.inAppLanguage
        if (appLang == "en") {
            // English in-app language: the other label shows the device language
            requireView().findViewById<TextView>(R.id.tvLeft).setText(R.string.english)
            val language = Resources.getSystem().configuration.locale.language
            val spanishLabelRes = when (language) {
                "es" -> R.string.spanish
                "fr" -> R.string.french
                "ko" -> R.string.korean
                "ja" -> R.string.japanese
                "pt" -> R.string.portuguese
                else -> R.string.spanish
            }
            requireView().findViewById<TextView>(R.id.tvRight).setText(spanishLabelRes)
        } else {
            // Other in-app language: the other label shows English
            val labelRes = when (appLang) {
                "es" -> R.string.spanish
                "fr" -> R.string.french
                "ko" -> R.string.korean
                "ja" -> R.string.japanese
                "pt" -> R.string.portuguese
                else -> R.string.spanish
            }
            requireView().findViewById<TextView>(R.id.tvLeft).setText(labelRes)
            requireView().findViewById<TextView>(R.id.tvRight).setText(R.string.english)
        }
    }

    /**
     * Turns the translation adapter's target into a speech locale. "en" maps to "es", the five
     * listed non-English codes map to "en", and any other code maps to "es".
     */
    private fun mapLanguageCode(code: String): String = when (code) {
        "en" -> "es"
        "fr" -> "en"
        "es" -> "en"
        "ja" -> "en"
        "ko" -> "en"
        "pt" -> "en"
        else -> "es"
    }

    /**
     * Speech already playing is stopped first, so the new word does not overlap it. For example,
     * target "fr" speaks the English form in "en", and target "en" speaks the row text in "es".
     */
    private fun pronounceEntity(entity: WordEntity) {
        AnalyticsTracker.logEvent(context, "dictionary_search_word_pronounce")

        if (spellingViewModel.speaking){
            spellingViewModel.stopAll()
        }

        val lang = mapLanguageCode(adapterNonEnglish.targetLanguage)
        // If the target language is English, speak the word itself; otherwise its English form
        val textToSpeak = if (adapterNonEnglish.targetLanguage == "en") entity.text else entity.en

        spellingViewModel.speakInLocale(lang, textToSpeak.orEmpty())

    }


    /**
     * Speaks the word shown in the details header, not the raw search field.
     */
    private fun pronounceSearchWord() {
        val ts = requireView().findViewById<TextView>(R.id.tvSearchedWord).text.toString()


        AnalyticsTracker.logEvent(context, "dictionary_search_word_pronounce")


        if (spellingViewModel.speaking){
            spellingViewModel.stopAll()
        }


        // The outcome depends only on the selected language. Any value other than "en" speaks in
        // the in-app language, and "en" speaks in English.
        val lang = if (suggestionsViewModel.prefs.selectedLanguage != "en" &&
            (adapter.targetLanguage != "en" || suggestionsViewModel.prefs.selectedLanguage != "en")
        ) {
            suggestionsViewModel.prefs.inAppLanguage
        } else {
            "en"
        }


        spellingViewModel.speakInLocale(lang, ts)

    }

    private fun pronounceEntityInAppLanguage(entity: WordEntity) {

        AnalyticsTracker.logEvent(context, "dictionary_search_word_pronounce")

        if (spellingViewModel.speaking){
            spellingViewModel.stopAll()
        }

        // The device language decides. On an English device the English form is always spoken, and
        // a null one gives an empty string. Elsewhere the English form is used only when both the
        // chip target and the selected language are "en".
        val systemLang = Resources.getSystem().configuration.locale.language
        // For example, on a Spanish device with both values "en", the English form is spoken in
        // "en". If either value differs, the row text is spoken in the in-app language.
        if (systemLang != "en") {
            if (adapter.targetLanguage == "en" && suggestionsViewModel.prefs.selectedLanguage == "en") {
                spellingViewModel.speakInLocale("en", entity.en.orEmpty())
            } else {
                spellingViewModel.speakInLocale(suggestionsViewModel.prefs.inAppLanguage, entity.text.orEmpty())
            }
        } else {
            spellingViewModel.speakInLocale("en", entity.en.orEmpty())
        }

    }


    /**
     * Returns early once the fragment is detached, because requireContext would throw. Only "es"
     * also sets the second flag to English. Unknown codes show the English flag.
     */
    private fun updateFlagIcon() {
        if (context == null) {
            return
        }

        val currentLang = AppLanguageManager.getLanguage(requireContext())

        when (currentLang) {
            "ja" -> requireView().findViewById<ImageView?>(R.id.ivOldLanguage)?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_japanese)) }
            "ko" -> requireView().findViewById<ImageView?>(R.id.ivOldLanguage)?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_korean)) }
            "es" -> {
                requireView().findViewById<ImageView?>(R.id.ivOldLanguage)?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_spanish)) }
                requireView().findViewById<ImageView?>(R.id.ivChangeLanguage)?.setImageDrawable(ContextCompat.getDrawable(requireView().findViewById<ImageView>(R.id.ivOldLanguage).context, R.drawable.ic_english))
            }
            "fr" -> requireView().findViewById<ImageView?>(R.id.ivOldLanguage)?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_french)) }
            "pt" -> requireView().findViewById<ImageView?>(R.id.ivOldLanguage)?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_portugese)) }
            "en" -> requireView().findViewById<ImageView?>(R.id.ivOldLanguage)?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_english)) }

            else -> requireView().findViewById<ImageView?>(R.id.ivOldLanguage)?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_english)) }
        }

    }

    /**
     * A favorite entity shows the filled icon, and any other entity shows the outline heart.
     */
    private fun updateFavoriteIcon(entity: WordEntity) {
        requireView().findViewById<ImageView>(R.id.ivFavorite).setImageDrawable(
            ContextCompat.getDrawable(
                requireView().findViewById<ImageView>(R.id.ivFavorite).context,
                if (entity.favorite) R.drawable.ic_favorites else R.drawable.ic_heart_dictionary
            )
        )
    }

    /**
     * Setting value must happen on the main thread, which holds here because adapter callbacks run
     * there. This event carries the translation adapter's target language.
     */
    private fun postEntitySelectedLanguage(entity: WordEntity) {
        suggestionsViewModel.eventLiveData.value =
            DictionaryShareEvent(0, entity, adapterNonEnglish.targetLanguage)
    }

    /**
     * Same event as above, but it carries the chip adapter's target, which is the in-app language.
     */
    private fun postEntityInAppLanguage(entity: WordEntity) {
        val eventLiveData = suggestionsViewModel.eventLiveData

        eventLiveData.value = DictionaryShareEvent(
            0,
            entity,
            adapter.targetLanguage
        )
    }

    /**
     * The elvis operator applies only to the else branch. An "en" target copies the row text, and
     * any other target copies the English form or an empty string. Nothing is copied once the
     * fragment is detached.
     */
    private fun copyEntityText(entity: WordEntity) {

        context?.let {
            copyToClipboard(
                it,
                if (adapterNonEnglish.targetLanguage == "en") entity.text else entity.en ?: ""
            )
            showToast(it, R.string.copied_to_clip_board)

        }
    }

    /**
     * Copies the row text when the chip target is not "en" or the selected language is "en".
     * Otherwise it copies the English form, or an empty string when that is null.
     */
    private fun copyEntityInAppLanguage(entity: WordEntity) {

        context?.let {
            copyToClipboard(
                it,
                if (adapter.targetLanguage != "en" || suggestionsViewModel.prefs.selectedLanguage == "en") entity.text else entity.en ?: ""
            )
            showToast(it, R.string.copied_to_clip_board)

        }
    }

    private fun copyWordText() {
        // The word is read before the context check, so this still needs a live view even when
        // detached.
        val word = requireView().findViewById<TextView>(R.id.tvSearchedWord).text.toString()
        context?.let {


            // The displayed word is copied.
            copyToClipboard(
                it,
                word
            )
            showToast(it, R.string.copied_to_clip_board)

        }

    }

    /**
     * Hides the details panel, then lowercases the query. A blank query stops here.
     */
    private fun searchApi() {

        if (requireView().findViewById<EditText>(R.id.edSearch) != null) {
            requireView().findViewById<View>(R.id.layoutWordDetails)?.visibility = View.GONE
            val query = requireView().findViewById<EditText>(R.id.edSearch)?.text?.toString()?.lowercase()

            if (query != null) {
                if (!query.isBlank()) {
                    // Observes the LiveData returned for this query with the view's lifecycle. The
                    // chip list appears only in the idle state, and "no items" shows when the
                    // returned list is empty.
                    val data = wordsViewModel.searchWord(query)
                    data.observe(viewLifecycleOwner, Observer {

                        when (it?.status) {
                            Status.LoadingState -> {
                                requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.VISIBLE
                            }

                            Status.FailedState -> {
                                requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.GONE
                            }

                            Status.IdleState -> {
                                requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.GONE
                                requireView().findViewById<View>(R.id.rvSuggestionsNonEnglish)?.visibility = View.GONE
                                requireView().findViewById<View>(R.id.rvSuggestions)?.visibility = View.VISIBLE

                                Log.e("data", "" + it.data)

                                requireView().findViewById<View>(R.id.tvNoItems)?.visibility = if (it.data?.isEmpty() == true) View.VISIBLE else View.GONE

                                adapter.setWords(it.data!!)
                            }

                            else -> {
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Unlike searchApi, the query is not lowercased. Results come back through the suggestions
     * observer in onViewCreated rather than a return value.
     */
    private fun translateFromInput() {
        if (requireView().findViewById<EditText>(R.id.edSearch) != null) {
            val query = requireView().findViewById<EditText>(R.id.edSearch)?.text?.toString()

            if (query != null) {
                if (!query.isBlank()) {
                     suggestionsViewModel.search(query,false)

                }
            }
        }
    }

    /**
     * Old rows are cleared and hidden before fetching, so stale details never show beside the new
     * word. A blank word fetches nothing.
     */
    private fun searchWordApi(word: String) {
        clearWordViews()
        hideWordViews()

        if (requireView().findViewById<EditText>(R.id.edSearch) != null) {


            val query: String? = word

            if (query != null) {
                if (!query.isBlank()) {
                    // A loading state hides the chips and the "no items" label. A failure shows
                    // that label. The idle state hides both lists, opens the details panel and
                    // fills it.
                    val data = wordsViewModel.getWord(word)
                    data.observe(viewLifecycleOwner, Observer { it ->


                        when (it?.status) {
                            Status.LoadingState -> {
                                requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.VISIBLE
                                requireView().findViewById<View>(R.id.rvSuggestions)?.visibility = View.GONE

                                requireView().findViewById<View>(R.id.tvNoItems)?.visibility = View.GONE
                            }

                            Status.FailedState -> {
                                requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.GONE
                                requireView().findViewById<View>(R.id.tvNoItems)?.visibility = View.VISIBLE
                            }

                            Status.IdleState -> {



                                // Collects each result's examples, but only for the debug log
                                // line.
                                val examples = it.data?.results?.map { it.examples }

                                Log.d("WORD_EXAMPLES: ", examples.toString())


                                requireView().findViewById<View>(R.id.rvSuggestionsNonEnglish)?.visibility = View.GONE
                                requireView().findViewById<View>(R.id.progressBar3)?.visibility = View.GONE
                                requireView().findViewById<View>(R.id.rvSuggestions)?.visibility = View.GONE
                                requireView().findViewById<View>(R.id.layoutWordDetails)?.visibility = View.VISIBLE
                                reflectSelectedWordData(it.data?.results, word)
                            }

                            else -> {
                            }
                        }


                    })
                }
            }
        }
    }


    /**
     * Empties the five detail texts. hideWordViews hides the same sections, and the two are called
     * together before a new lookup.
     */
    private fun clearWordViews() {
        requireView().findViewById<TextView>(R.id.tvDefinition).text = ""
        requireView().findViewById<TextView>(R.id.tvDerivatives).text = ""
        requireView().findViewById<TextView>(R.id.tvSynonyms).text = ""
        requireView().findViewById<TextView>(R.id.tvSAntonyms).text = ""
        requireView().findViewById<TextView>(R.id.tvExamples).text = ""
    }

    /**
     * Each section has a text, a header and a divider, and all three are hidden so
     * reflectSelectedWordData can reveal only the sections that have data.
     */
    private fun hideWordViews() {

        requireView().findViewById<View>(R.id.tvDefinition)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.tvDefinitionHeader)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.viewDefinition)?.visibility = View.GONE

        requireView().findViewById<View>(R.id.tvDerivatives)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.tvDerivativesHeader)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.viewDerivatives)?.visibility = View.GONE

        requireView().findViewById<View>(R.id.tvSynonyms)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.tvSynonymsHeader)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.viewSynonyms)?.visibility = View.GONE

        requireView().findViewById<View>(R.id.tvSAntonyms)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.tvAntonymsHeader)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.viewAntonyms)?.visibility = View.GONE

        requireView().findViewById<View>(R.id.tvPartOfSpeech)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.tvExamples)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.tvExamplesHeader)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.viewExamples)?.visibility = View.GONE


        requireView().findViewById<ImageView>(R.id.ivFavorite).setImageDrawable(
            ContextCompat.getDrawable(
                requireView().findViewById<ImageView>(R.id.ivFavorite).context,
                R.drawable.ic_heart_dictionary
            )
        )

    }

    /**
     * Callers pass only non-blank words, so substring(0, 1) always has a character. For example,
     * "apple" is shown as "Apple". A null result list leaves only the header word filled.
     */
    private fun reflectSelectedWordData(results: List<WordResult>?, word: String) {



        requireView().findViewById<TextView>(R.id.tvSearchedWord).text =
            word.substring(0, 1).uppercase() + word.substring(1)

        results?.run {

            // Definition, part of speech, derivations, synonyms and antonyms come from the first
            // result only, while examples are gathered from every result.
            val selectedWord = firstOrNull()



            if (selectedWord != null) {

                if (selectedWord.definition.isNotBlank()) {
                    requireView().findViewById<TextView>(R.id.tvDefinition).text = selectedWord.definition
                    requireView().findViewById<View>(R.id.tvDefinition)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.tvDefinitionHeader)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.viewDefinition)?.visibility = View.VISIBLE

                    // A history entity is saved only when a definition exists. Its text is the
                    // displayed word lowercased again, and its timestamp is the view model's today
                    // value.
                    lifecycleScope.launch {

                        suggestionsViewModel.saveEntity(
                            WordEntity(
                                text = requireView().findViewById<TextView>(R.id.tvSearchedWord).text.toString().lowercase(),
                                description = selectedWord.definition,
                                timeStamp = suggestionsViewModel.today
                            )
                        )
                    }

                }


                val examples = ArrayList<String>()
                // For example, results with examples [a] and [b, c] produce three lines: a, b, c.
                results.map { examples.addAll(it.examples) }

                if (examples.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvExamples).text =
                        examples.joinToString("\n", transform = {

                            it
                        })
                    requireView().findViewById<View>(R.id.tvExamplesHeader)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.tvExamples)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.viewExamples)?.visibility = View.VISIBLE
                }


                if (selectedWord.partOfSpeech.isNotBlank()) {
                    requireView().findViewById<TextView>(R.id.tvPartOfSpeech).text = selectedWord.partOfSpeech
                    requireView().findViewById<View>(R.id.tvPartOfSpeech)?.visibility = View.VISIBLE
                    // Part of speech shares the definition divider, so the divider shows even when
                    // the definition is blank.
                    requireView().findViewById<View>(R.id.viewDefinition)?.visibility = View.VISIBLE
                }

                if (selectedWord.derivation.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvDerivatives).text =
                        selectedWord.derivation.joinToString(", ")
                    requireView().findViewById<View>(R.id.tvDerivatives)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.tvDerivativesHeader)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.viewDerivatives)?.visibility = View.VISIBLE


                }

                if (selectedWord.synonyms.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvSynonyms).text =
                        selectedWord.synonyms.joinToString(", ")
                    requireView().findViewById<View>(R.id.tvSynonyms)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.tvSynonymsHeader)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.viewSynonyms)?.visibility = View.VISIBLE

                }


                if (selectedWord.antonyms.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvSAntonyms).text =
                        selectedWord.antonyms.joinToString(", ")
                    requireView().findViewById<View>(R.id.tvSAntonyms)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.tvAntonymsHeader)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.viewAntonyms)?.visibility = View.VISIBLE

                }
            }
        }
    }

    /**
     * Coroutines launched on this fragment as a scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    companion object
}
