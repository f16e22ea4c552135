/*
 * Shows speech-recognized or pasted text in an edit field and turns it into word suggestions,
 * definitions and translations drawn as tappable chips. A mic tap asks for audio permission; once
 * granted, recognition starts, and the results flow through onSpeechResults into
 * SuggestionsViewModel searches whose LiveData states drive the grids, the definition panel and
 * the progress-bar/mic-icon pair. Many paths toggle that pair, and currentList, lastEnWord and
 * scrollingToTop carry state between callbacks. onViewCreated must wire the observers before
 * onResume attaches the text watcher, and onPause detaches it again. Copy and share actions also
 * arm a rate-us prompt through shared preferences, which onResume checks.
 */
package com.ralroto.checker.ui.recognized

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.ralroto.checker.R
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.LanguageSuggestions
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.history.HistoryViewModel
import com.ralroto.checker.ui.rate.RateUsActivity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.ui.text.SuggestionsViewModel
import com.ralroto.checker.utils.InternetUtil
import com.ralroto.checker.utils.SharedPrefManager
import com.google.android.flexbox.FlexboxLayout
import app.analytics.AnalyticsTracker
import app.di.ValueHolder
import app.di.ViewIds
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import extensions.ViewTint as ViewUtils
import helpers.WordFormatter as WordDefinitionHelper
import logging.AnalyticsLogger.recordException as reportKey
import extensions.showToast
import app.fragment.ext.KeyboardUtils
import language.AppLanguageManager
import logging.AnalyticsLogger as Logger
import app.speak.SpeakFragmentArgs
import util.ClipboardHelper
import util.DebouncedClickListener
import util.ShareHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Uses the Hilt-generated base for injection and acts as a CoroutineScope on the main dispatcher,
 * so a bare launch runs on the main thread without being tied to the fragment or view lifecycle.
 */
@AndroidEntryPoint
class SpeakFragment : Hilt_SpeakFragment(), CoroutineScope {

    companion object

    /**
     * Needs an attached context on first access; the first reads happen in onResume or the
     * permission-denied callback, both after attach.
     */
    private val prefs by lazy { SharedPrefManager.getOrCreate(requireContext()) }

    // True while the container animates back to the top
    private var scrollingToTop = false
    /**
     * Assigned in onViewCreated; setInputText loads its own copy of the same animation instead of
     * reusing this one.
     */
    private lateinit var fadeAnim: Animation

    /**
     * The words most recently sent to searchWords; navigation args, speech results and refreshWord
     * each replace it whole.
     */
    private var currentList: ArrayList<String> = ArrayList()
    /**
     * Set by showWordForEnglish and read by clearSynonymsWordList, where it is placed before the
     * English suggestions.
     */
    private var lastEnWord: WordEntity? = null

    val args: SpeakFragmentArgs by navArgs()
    /**
     * Formatted once when the instance is built, so todayDate keeps that day for the fragment's
     * whole life.
     */
    private val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    private val todayDate: String = formatter.format(Calendar.getInstance().timeInMillis)

    /**
     * Scoped to the nav_graph_main back stack entry, so its speech and playback resources outlive
     * this fragment; onPause and the close button call stopAllResources.
     */
    private val vm: SpellingViewModel by navGraphViewModels(R.id.nav_graph_main)

    /**
     * Fragment-scoped; its history LiveData decides whether the favorite icon is drawn filled.
     */
    private val hList: HistoryViewModel by viewModels()

    /**
     * Fragment-scoped source of the error flag, the synonym states and the language-suggestion
     * states observed in onViewCreated.
     */
    private val vmContent by viewModels<SuggestionsViewModel>()

    /**
     * Any edit to the input resets the favorite icon to its outline; it becomes filled again only
     * when a history emission contains an entry whose text matches the new input.
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            resetFavoriteItem()
        }
    }

    /**
     * Carries no Job, so coroutines started with this scope's launch (as in updateDefinitions) are
     * not cancelled when the view goes away.
     */
    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main

    /**
     * Registers the permission and speech callbacks before any view exists, so those callbacks
     * look views up with view?. and do nothing if the view is gone. The denied path puts the mic
     * icon back and opens the explanation dialog unless doNotShowVoiceDialog is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestAudioPermission(
            onGranted = {
                startSpeechRecognition(AppLanguageManager.getLanguage(requireContext()), requireContext())
            },
            onDenied = {
                view?.findViewById<ProgressBar>(R.id.pbCard)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.ivMic)?.visibility = View.VISIBLE
                if (!prefs.doNotShowVoiceDialog) {
                    findNavController().navigate(R.id.permissionDeniedDialog)
                }
            }
        )
        // Null or empty recognition results start no search in onSpeechResults.
        registerSpeechCallback {
            onSpeechResults(it)
        }
    }

    /**
     * Inflates without attaching, leaving the fragment manager to add the view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_speech_recognition, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onResume adds the same watcher again, so removing it here keeps a single registration;
     * otherwise each resume would make afterTextChanged run once more per edit.
     */
    override fun onPause() {
        super.onPause()

        if (context != null) {
            vm.stopAllResources()
        }

        val textInput = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord)
        textInput.removeTextChangedListener(watcher)
    }

    /**
     * The rate prompt needs a network, an unrated app and a counter of 1, which
     * markSessionLikeDisplayed sets.
     */
    override fun onResume() {
        super.onResume()
        if (InternetUtil.isNetworkAvailable() && !prefs.appRated) {
            if (prefs.showAppLikeCounter == 1) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = prefs.showAppLikeInvoked
                // Opens a two-minute window after the copy or share: if that happened at T and the
                // fragment resumes at T+90s, the current time is still before T+120s and the
                // prompt opens; at T+3min nothing happens.
                cal.add(Calendar.MINUTE, 2)

                if (System.currentTimeMillis() < cal.timeInMillis) {
                    // Clearing the counter before starting the activity stops the next resume from
                    // opening the prompt again.
                    prefs.showAppLikeCounter = 0
                    Logger.logger("TRATE @ US ")
                    RateUsActivity.start(requireContext(), 1)
                }
            }
        }
        // Re-attaches the watcher removed in onPause and refreshes the language labels, since the
        // language may have changed while the fragment was paused.
        val textInput = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord)
        textInput.addTextChangedListener(watcher)
        updateLanguageInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardContainer = requireView().findViewById<CardView>(R.id.cardView)
        cardContainer.applyInsetter(InsetsSetup)

        // Loaded here because the view's context is needed; setInputText does not use this
        // instance.
        fadeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.alpha2)

        val spVal = args.words

        // Spreads the navigation array into a new mutable list so later code can replace or extend
        // currentList.
        currentList = arrayListOf(*spVal)

        // The first navigation word, if any, is also searched alone through searchWord before the
        // whole list is searched below.
        val wi = currentList.getOrNull(0)

        wi?.let {
            vmContent.searchWord(it, true)
        }

        if (currentList.isNotEmpty()) {
            // Stores the first word in the shared ViewIds store before the list search starts.
            ViewIds.store().saveWord(currentList[0])
            vmContent.searchWords(currentList)
        }

        // Each non-null word from this LiveData replaces the input text and picks the font size
        // from its length.
        val liveSp = ViewIds.liveWord()
        liveSp.observe(viewLifecycleOwner, {
            if (it != null) {
                setInputTextSized(it)
            }
        })

        // Runs after inflation because every listener it sets up looks views up through
        // requireView.
        initCallbacks()

        // On each history emission, the trimmed input is compared with every entry's text; the
        // first exact match sets the favorite icon, and no match leaves the icon unchanged.
        val list = hList.observeHistory()

        list.observe(viewLifecycleOwner, { list2 ->
            val textInput = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord)
            val text = textInput.text.toString().trim()
            val n = list2.filter { s -> s.text == text }

            if (n.isNotEmpty()) {
                updateFavoriteItem(n[0])
            }
        })

        // Triggers the first history emission for the observer above.
        hList.fetchHistory()

        // Shows the error label only while the flag is true.
        vmContent.getFlagLiveData().observe(viewLifecycleOwner, {
            val tv1 = requireView().findViewById<TextView>(R.id.tvError)

            if (it) {
                tv1.visibility = View.VISIBLE
            } else {
                tv1.visibility = View.GONE
            }
        })

        // Status 1 renders the synonym list and status 0 only restores the mic icon; any other
        // status leaves the views unchanged.
        vmContent.getSuggestionsLiveData().observe(viewLifecycleOwner, { state ->
            when (state.status) {
                1 -> {
                    requireView().findViewById<ProgressBar>(R.id.pbCard).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivMic).visibility = View.VISIBLE

                    // With English primary and Spanish second, the plain synonym list is not
                    // drawn; that pair is rendered through the language-suggestion path in
                    // onSuccessWordUpdate.
                    if (!(AppLanguageManager.getLanguage(requireContext()) == "en" &&
                                AppLanguageManager.getSecondLanguage(requireContext()) == "es")
                    ) {
                        showSynonyms(state as ValueHolder<List<WordEntity>>)
                    }
                }
                0 -> {
                    requireView().findViewById<ProgressBar>(R.id.pbCard).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivMic).visibility = View.VISIBLE
                }
            }
        })

        subscribeToSimilarWordUpdates()

        // Each of the three language views gets its own listener, which ignores repeat taps within
        // 400 ms before opening the same dialog.
        requireView().findViewById<TextView>(R.id.tvYourLanguage).setOnClickListener(object : DebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                openLanguageDialog()
            }
        })

        requireView().findViewById<TextView>(R.id.tvLangHint).setOnClickListener(object : DebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                openLanguageDialog()
            }
        })

        requireView().findViewById<ImageView>(R.id.ivEditLanguage).setOnClickListener(object : DebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                openLanguageDialog()
            }
        })

        updateLanguageInfo()

        // Scroll to the end of the container once the view has been laid out
        this.view?.findViewById<ScrollView>(R.id.nsContainer)?.post {
            this.view?.findViewById<ScrollView>(R.id.nsContainer)?.fullScroll(View.FOCUS_DOWN)
        }

        // Any change to the stored language refreshes the labels and edit icon.
        AppLanguageManager.languageLiveData().observe(viewLifecycleOwner, { updateLanguageInfo() })

        // A true event re-runs the search with the current trimmed input, which may be an empty
        // string.
        AppLanguageManager.languageEvent().observe(viewLifecycleOwner, { languageEvent ->
            val etInput = this.view?.findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord)
            etInput?.let {
                if (languageEvent) {
                    val word = it.text.toString().trim()
                    word.let { word ->
                        searchWords(word)
                    }
                }
            }
        })
    }

    /**
     * Wires copy, share, close, speak, favorite, mic, tint and paste actions; each reads the input
     * text when tapped rather than caching it.
     */
    private fun initCallbacks() {

        // Unlike share, copy has no debounce. A non-blank copy also arms the rate prompt through
        // markSessionLikeDisplayed.
        requireView().findViewById<LinearLayout>(R.id.btCopy).setOnClickListener {
            AnalyticsTracker.logEvent(context, "speak_details_text_copy")

            val text = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().trim()
            if (text.isNotBlank()) {
                ClipboardHelper.copy(requireContext(), text.trim())
                context?.let { showToast(it, R.string.copied_to_clip_board) }
                markSessionLikeDisplayed()
            } else {
                context?.let { showToast(it, R.string.empty_field) }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.btShare).setOnClickListener(object : DebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                AnalyticsTracker.logEvent(context, "speak_details_text_share")

                val text = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().trim()
                if (text.isNotBlank()) {
                    ShareHelper.share(context!!, text.trim())
                    markSessionLikeDisplayed()
                } else {
                    context?.let { showToast(it, R.string.empty_field) }
                }
            }
        })

        // Clearing the text also fires the watcher if it is attached; the icon reset here covers
        // the case where it is not.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            vm.stopAllResources()
            resetFavoriteItem()
            requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).setText("")
        }

        // A non-English primary language is passed to speakInLocale with its code; English goes
        // through speakPrimary. Blank input does nothing.
        requireView().findViewById<LinearLayout>(R.id.ivSpeak).setOnClickListener {
            AnalyticsTracker.logEvent(context, "speak_details_text_speak")

            val input = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text
            if (input != null && input.isNotBlank()) {
                val lan = AppLanguageManager.getLanguage(requireContext())

                if (lan != "en") {
                    vm.speakInLocale(lan, input.toString())
                } else {
                    vm.speakPrimary(input.toString())
                }
            }
        }

        // The callback refetches history, so the history observer can draw the filled icon once
        // the favorite is stored.
        requireView().findViewById<ImageView>(R.id.btMenu).setOnClickListener {
            AnalyticsTracker.logEvent(context, "speak_details_text_favorite")

            val text = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().trim()
            if (text.isNotEmpty()) {
                hList.addTextToFavoriteItem(text, FavoriteSource.SPEAK) { hList.fetchHistory() }
            }
        }

        // A granted permission then starts recognition through the onGranted callback registered
        // in onCreate.
        requireView().findViewById<ImageView>(R.id.ivMic).setOnClickListener {
            // The icon is swapped for the progress indicator before the permission request. The
            // suggestion status observers swap it back, as do a denied permission or empty results.
            requireView().findViewById<ImageView>(R.id.ivMic).visibility = View.INVISIBLE
            requireView().findViewById<ProgressBar>(R.id.pbCard).visibility = View.VISIBLE
            updateLanguageInfo()

            launchPermissionRequest()
        }

        // Looks the icon up again at tap time and tints it green if the view still exists.
        val noticeIcon = requireView().findViewById<ImageView>(R.id.ivCorrect)
        if (null != noticeIcon) {
            noticeIcon.setOnClickListener {
                view?.findViewById<ImageView>(R.id.ivCorrect)?.let { icon ->
                    ViewUtils.tint(icon, R.color.green)
                }
            }
        }

        // Non-blank clipboard text replaces the input with the cursor at its end, is searched as a
        // one-word list and resets the favorite icon. Any exception is reported and printed rather
        // than thrown.
        requireView().findViewById<ImageView>(R.id.ivInsert).setOnClickListener {
            try {
                val text = ClipboardHelper.paste(requireContext())
                if (text != null && text.isNotBlank()) {
                    val etInput = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord)
                    etInput.setText(text)
                    if (text.isNotBlank()) {
                        etInput?.setSelection(text.length)

                        context?.let { showToast(it, R.string.pasted) }
                        vmContent.searchWords(arrayListOf(requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().trim()))
                    }
                    resetFavoriteItem()
                }
            } catch (ex: Exception) {
                reportKey(ex)
                ex.printStackTrace()
            }
        }
    }

    // Opens the language dialog when the word screen is shown
    private fun openLanguageDialog() {
        // Navigating only from speakFragment keeps a second tap, made while the dialog is already
        // the current destination, from navigating again. The dialog receives language_type 2 as
        // its argument.
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == R.id.speakFragment) {
            val bundle = bundleOf("language_type" to 2)
            navController.navigate(R.id.languageDialog, bundle)
        }
    }

    /**
     * Returns at once when the view is gone. Primary codes outside the six listed fall back to the
     * English label. Visibility then follows the device's system locale, not the app language: a
     * French device with app primary "ja" shows the Japanese label and the edit icon, while any
     * English device hides all three views.
     */
    private fun updateLanguageInfo() {
        val tvSelectedLanguage2 = view?.findViewById<TextView>(R.id.tvLangHint)
        if (tvSelectedLanguage2 != null) {
            val tvSelectedLanguage1 = requireView().findViewById<TextView>(R.id.tvYourLanguage)
            tvSelectedLanguage2.visibility = View.VISIBLE
            tvSelectedLanguage1.visibility = View.VISIBLE
            val primary = AppLanguageManager.getLanguage(requireContext())
            val resId = when (primary) {
                "en" -> R.string.english
                "es" -> R.string.spanish
                "ja" -> R.string.japanese
                "ko" -> R.string.korean
                "fr" -> R.string.french
                "pt" -> R.string.portuguese
                else -> R.string.english
            }

            tvSelectedLanguage1.setText(resId)
            val tvByDeviceLanguage = Resources.getSystem().configuration.locale.language == "en"
            val visibility = if (tvByDeviceLanguage) View.GONE else View.VISIBLE
            tvSelectedLanguage2.visibility = visibility
            tvSelectedLanguage1.visibility = visibility
            requireView().findViewById<ImageView>(R.id.ivEditLanguage).visibility = visibility
        }
    }

    /**
     * Searches the tapped word together with the text that was in the input before the tap, the
     * new word first.
     */
    private fun updateSuggestions(word: String, lastEnWord: String) {
        vmContent.searchWords(arrayListOf(word, lastEnWord))
    }

    /**
     * The first result is stored in the shared word store, and the whole list becomes currentList
     * and is searched. An empty result puts the mic icon back, because no search status will
     * arrive to do it.
     */
    private fun onSpeechResults(list: ArrayList<String>?) {
        if (!list.isNullOrEmpty()) {
            ViewIds.store().saveWord(list[0])
            currentList = list
            vmContent.searchWords(currentList)
        } else {
            view?.findViewById<ProgressBar>(R.id.pbCard)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.ivMic)?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns early while no language-suggestion state exists. The list starts with lastEnWord
     * unless that is the selected word, then adds English suggestions other than the selected
     * word, using WordEntity equality to skip entries already present; the method ends by emptying
     * the synonym grid.
     */
    private fun clearSynonymsWordList(word: WordEntity) {
        val s = vmContent.getLanguageSuggestionsLiveData().value ?: return
        val list = ArrayList<WordEntity>()

        // Add the last English word.
        lastEnWord?.let {
            if (word.text != it.text && !list.contains(it)) {
                list.add(it)
            }
        }

        // Add the rest.
        if (null != s.result.map.get("en")) {
            s.result.map.get("en")!!.forEach {
                if (it.text != word.text && !list.contains(it)) {
                    list.add(it)
                }
            }
        }

        requireView().findViewById<FlexboxLayout>(R.id.similarGrid).removeAllViews()
    }

    /**
     * Clears the synonym grid first, then shows progress and scrolls the container to the top.
     */
    private fun onWordSelected(word: WordEntity) {
        clearSynonymsWordList(word)
        scrollContainer()
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled if the view is destroyed during the 100
     * ms delay. The progress bar shown here is hidden again when the scroll animation ends.
     */
    private fun scrollContainer() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)

            requireView().findViewById<ProgressBar>(R.id.pbCard).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivMic).visibility = View.INVISIBLE

            scrollToTop()

            delay(600)
        }
    }

    /**
     * Animates both scroll axes to 0 over 1200 ms. scrollingToTop stays true for the same 1200 ms,
     * so onSuccessWordUpdate skips its own 500 ms hide and leaves the progress bar for
     * onAnimationEnd to clear.
     */
    private fun scrollToTop() {
        val scrollView = requireView().findViewById<ScrollView>(R.id.nsContainer)

        val xAnim = ObjectAnimator.ofInt(scrollView, "scrollX", 0)
        val yAnim = ObjectAnimator.ofInt(scrollView, "scrollY", 0)
        val animSet = AnimatorSet()
        animSet.duration = 1200
        animSet.playTogether(xAnim, yAnim)
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Checks the view because the animation can end after the view is destroyed, when
                // viewLifecycleOwner would throw.
                if (view != null) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        view?.findViewById<ProgressBar>(R.id.pbCard)?.visibility = View.GONE
                        view?.findViewById<ImageView>(R.id.ivMic)?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        scrollingToTop = true
        animSet.start()

        // This timer runs in the fragment's scope rather than the view's, so the flag is still
        // cleared if the view is destroyed mid-animation.
        lifecycleScope.launch {
            delay(1200)
            scrollingToTop = false
        }
    }

    /**
     * Hides the definition panel and both headers and empties all three grids, so chips from the
     * previous word do not stay on screen while the new search runs.
     */
    private fun searchWords(word: String) {
        vmContent.searchWords(arrayListOf(word))

        requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvHeader).visibility = View.GONE

        requireView().findViewById<FlexboxLayout>(R.id.englishWordsGrid).removeAllViews()
        requireView().findViewById<FlexboxLayout>(R.id.similarGrid).removeAllViews()
        requireView().findViewById<FlexboxLayout>(R.id.similarGridEnglish).removeAllViews()
        requireView().findViewById<TextView>(R.id.tvHeaderSecondLanguage).visibility = View.GONE
    }

    /**
     * Greys the correct-mark icon, places the cursor after the new text and fades the card in.
     * setText fires the watcher when attached, which resets the favorite icon.
     */
    private fun setInputText(text: String) {
        val icon = view?.findViewById<ImageView>(R.id.ivCorrect)
        if (null != icon) {
            ViewUtils.tint(icon, R.color.light_grey)
        }

        val etInput = view?.findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord)
        etInput?.setText(text)
        etInput?.setSelection(text.length)

        val fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha2)
        view?.findViewById<CardView>(R.id.cardView)?.startAnimation(fadeAnimation)
    }

    /**
     * The when takes the first matching range, so length 10 falls in 0..10: 10 characters give
     * 28sp, 11 give 20sp, 50 give 20sp and 51 give 16sp.
     */
    private fun setInputTextSized(text: String) {
        setInputText(text)

        val l = text.length

        val ts = when (l) {
            in 0..10 -> 28f
            in 10..50 -> 20f
            else -> 16f
        }

        requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).setTextSize(TypedValue.COMPLEX_UNIT_SP, ts)
    }

    /**
     * Status 1 renders the results, status 2 shows progress and hides the keyboard, statuses 0 and
     * 4 restore the mic icon; any other status leaves the views unchanged.
     */
    private fun subscribeToSimilarWordUpdates() {
        val liveData = vmContent.getLanguageSuggestionsLiveData()

        liveData.observe(viewLifecycleOwner, { state ->
            when (state.status) {
                1 -> onSuccessWordUpdate(state as ValueHolder<LanguageSuggestions>)
                2 -> {
                    requireView().findViewById<ProgressBar>(R.id.pbCard).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivMic).visibility = View.INVISIBLE

                    KeyboardUtils.hideKeyboard(requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord))
                }
                0, 4 -> {
                    requireView().findViewById<ProgressBar>(R.id.pbCard).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivMic).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Needs both the input and the icon. The list always holds exactly one element, so an empty
     * field still sends a search for the empty string.
     */
    private fun refreshWord() {
        val text = view?.findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord)

        if (text != null) {
            val icon = view?.findViewById<ImageView>(R.id.ivCorrect)

            if (null != icon) {
                ViewUtils.tint(icon, R.color.light_grey)
                currentList = arrayListOf(requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().trim())

                if ((currentList as java.util.ArrayList<String>).isNotEmpty()) {
                    vmContent.searchWords(currentList)
                }
            }
        }
    }

    /**
     * The history refetch runs in this fragment's own Main scope and is not tied to the view. With
     * English primary and Spanish second, the panel shows a translation header: if the input
     * matches word.text ignoring case ("Casa" vs "casa"), word.en is shown, otherwise word.text.
     * For es, ja, fr, pt or ko the panel shows word.en. For other languages it shows the formatted
     * definition: an empty one returns without touching the panel, a whitespace-only one hides it.
     */
    private fun updateDefinitions(word: WordEntity, lang: String) {
        launch {
            hList.fetchHistory()
        }

        if (word.text.isNotEmpty()) {
            if (AppLanguageManager.getLanguage(requireContext()) == "en") {
                if (AppLanguageManager.getSecondLanguage(requireContext()) == "es") {
                    requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvDefinitionHeader).text = String.format(getString(R.string.translation), word.text)

                    requireView().findViewById<TextView>(R.id.tvDefinition).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDefinitionTranslation).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvDefinitionTranslation).text = if (requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().lowercase(Locale.ROOT) == word.text.lowercase(Locale.ROOT)) word.en else word.text
                    return
                }
            }

            if (lang == "es" || lang == "ja" || lang == "fr" || lang == "pt" || lang == "ko") {
                requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvDefinitionHeader).text = String.format(getString(R.string.english_of_placeholder), word.text)
                requireView().findViewById<TextView>(R.id.tvDefinition).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.tvDefinitionTranslation).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvDefinitionTranslation).text = word.en
            } else {
                val labelDefsString = WordDefinitionHelper.definition(word)

                if (labelDefsString.isEmpty()) return

                if (labelDefsString.trim().isNotEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tvDefinitionHeader).text = String.format(getString(R.string.definition_of_placeholder), word.text)
                    requireView().findViewById<TextView>(R.id.tvDefinition).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvDefinitionTranslation).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDefinition).text = labelDefsString
                } else {
                    requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.GONE
                }
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.GONE
        }
    }

    /**
     * A favorite entry gets the filled icon; anything else falls back to the outline.
     */
    private fun updateFavoriteItem(n: WordEntity) {
        if (n.favorite) {
            ViewUtils.tint(requireView().findViewById<ImageView>(R.id.btMenu), android.R.color.black)
            requireView().findViewById<ImageView>(R.id.btMenu).setImageResource(R.drawable.ic_favorite_24dp)
        } else {
            resetFavoriteItem()
        }
    }

    private fun resetFavoriteItem() {
        ViewUtils.tint(requireView().findViewById<ImageView>(R.id.btMenu), android.R.color.black)
        requireView().findViewById<ImageView>(R.id.btMenu).setImageResource(R.drawable.ic_favorite_border_24dp)
    }

    /**
     * Chooses the definition layout from the app's primary language.
     */
    private fun showWordSuggestion(state: ValueHolder<LanguageSuggestions>) {
        if (state.result.word != null) {
            requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.VISIBLE
            updateDefinitions(state.result.word!!, AppLanguageManager.getLanguage(requireContext()))
        } else {
            requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.GONE
        }
    }

    /**
     * Forces the English path in updateDefinitions and remembers the word for
     * clearSynonymsWordList.
     */
    private fun showWordForEnglish(state: ValueHolder<LanguageSuggestions>) {
        if (state.result.word != null) {
            requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.VISIBLE
            updateDefinitions(state.result.word!!, "en")
            lastEnWord = state.result.word!!
        } else {
            requireView().findViewById<LinearLayout>(R.id.definitionContainer).visibility = View.GONE
        }
    }

    /**
     * Unless the scroll animation is running, progress is hidden after 500 ms. For English primary
     * with Spanish second, and in the fallback case, English suggestions go to englishWordsGrid
     * under tvHeader and Spanish ones to similarGridEnglish. Single or two-language setups swap
     * the grids and headers. Only the fallback case chooses the definition through isEnglishFirst,
     * and it does so after the grids are filled.
     */
    private fun onSuccessWordUpdate(state: ValueHolder<LanguageSuggestions>) {
        if (!scrollingToTop) {
            lifecycleScope.launch {
                delay(500)
                view?.findViewById<ProgressBar>(R.id.pbCard)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.ivMic)?.visibility = View.VISIBLE
            }
        }

        if (AppLanguageManager.getLanguage(requireContext()) == "en" &&
            AppLanguageManager.getSecondLanguage(requireContext()) == "es"
        ) {
            showWordSuggestion(state)
            updateMainList(
                requireView().findViewById<FlexboxLayout>(R.id.englishWordsGrid),
                requireView().findViewById<FlexboxLayout>(R.id.similarGridEnglish),
                requireView().findViewById<TextView>(R.id.tvHeader),
                requireView().findViewById<TextView>(R.id.tvHeaderSecondLanguage),
                state
            )
        } else if (AppLanguageManager.isSingleLanguage(requireContext()) || AppLanguageManager.isTwoLanguages(requireContext())) {
            showWordSuggestion(state)
            updateMainList(
                requireView().findViewById<FlexboxLayout>(R.id.similarGridEnglish),
                requireView().findViewById<FlexboxLayout>(R.id.englishWordsGrid),
                requireView().findViewById<TextView>(R.id.tvHeaderSecondLanguage),
                requireView().findViewById<TextView>(R.id.tvHeader),
                state
            )
        } else {
            updateMainList(
                requireView().findViewById<FlexboxLayout>(R.id.englishWordsGrid),
                requireView().findViewById<FlexboxLayout>(R.id.similarGridEnglish),
                requireView().findViewById<TextView>(R.id.tvHeader),
                requireView().findViewById<TextView>(R.id.tvHeaderSecondLanguage),
                state
            )

            if (AppLanguageManager.isEnglishFirst(requireContext())) {
                showWordForEnglish(state)
            } else {
                showWordSuggestion(state)
            }
        }
    }

    /**
     * Each chip only replaces the input text and starts no search. The header is shown only when
     * the list is non-empty.
     */
    private fun showSynonyms(state: ValueHolder<List<WordEntity>>) {
        requireView().findViewById<FlexboxLayout>(R.id.similarGrid).removeAllViews()

        state.result.let { list ->
            list.forEach { word ->
                val view = layoutInflater.inflate(R.layout.item_synonym_view, null)
                val textView = view.findViewById<TextView>(R.id.tvSynonym)

                textView.text = word.text
                textView.setOnClickListener {
                    setInputText(word.text)
                }

                requireView().findViewById<FlexboxLayout>(R.id.similarGrid).addView(view)
            }
        }

        requireView().findViewById<TextView>(R.id.tvHeader).visibility = if (state.result.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<ProgressBar>(R.id.pbCard).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivMic).visibility = View.VISIBLE
    }

    /**
     * Clears both grids and hides both headers before filling them, so a language with no
     * suggestions leaves its grid empty. Spanish words go into ll2 under tv2 and English words
     * into ll1 under tv1. Each list drops the headline word and empty texts: with headline "casa"
     * and Spanish list [casa, hogar, ""], only hogar is drawn.
     */
    private fun updateMainList(ll1: FlexboxLayout, ll2: FlexboxLayout, tv1: TextView, tv2: TextView, state: ValueHolder<LanguageSuggestions>) {
        ll1.removeAllViews()
        ll2.removeAllViews()
        tv1.visibility = View.GONE
        tv2.visibility = View.GONE

        val wordFirst = state.result.word
        var filteredList = state.result.map.get("es")?.let { list -> list.filter { (it.text != wordFirst?.text) && it.text.isNotEmpty() } }

        filteredList?.let { list ->
            if (list.isNotEmpty()) {
                tv2.visibility = View.VISIBLE

                list.forEach { word ->
                    val view = layoutInflater.inflate(R.layout.item_synonym_view, null)
                    val textView = view.findViewById<TextView>(R.id.tvSynonym)

                    textView.text = word.text
                    textView.setOnClickListener {
                        // Reads the previous input before setInputText runs, so updateSuggestions
                        // receives the pair [tapped word, previous text].
                        val s = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().trim()
                        lifecycleScope.launch { setInputText(word.text) }
                        onWordSelected(word)
                        updateDefinitions(word, AppLanguageManager.getLanguage(requireContext()))
                        updateSuggestions(word.text, s)
                        requireView().findViewById<ProgressBar>(R.id.pbCard).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.ivMic).visibility = View.INVISIBLE
                    }

                    ll2.addView(view)
                }
            }
        }

        filteredList = state.result.map.get("en")?.let { list -> list.filter { (it.text != wordFirst?.text) && it.text.isNotEmpty() } }

        filteredList?.let { list ->
            if (list.isNotEmpty()) {
                tv1.visibility = View.VISIBLE

                // With a non-English primary language, each chip shows the English form on top and
                // the word's own text beneath it.
                if (AppLanguageManager.getLanguage(requireContext()) != "en") {
                    list.forEach { word ->
                        val view = layoutInflater.inflate(R.layout.item_synonym_double_view, null)
                        val container = view.findViewById<LinearLayout>(R.id.container)
                        val mainWord = view.findViewById<TextView>(R.id.tvSynonym)
                        val subWord = view.findViewById<TextView>(R.id.tvSubSynonym)

                        mainWord.text = word.en
                        subWord.text = word.text

                        container.setOnClickListener {
                            // The language switches to English before updateDefinitions reads it,
                            // so the tapped word takes the English or English-Spanish path there.
                            // A null English form becomes an empty string.
                            AppLanguageManager.setLanguage(requireContext(), "en")
                            val s = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().trim()
                            lifecycleScope.launch { setInputText(word.en ?: "") }
                            onWordSelected(word)
                            updateDefinitions(word, AppLanguageManager.getLanguage(requireContext()))
                            updateSuggestions(word.en ?: "", s)
                            updateLanguageInfo()
                        }

                        ll1.addView(view)
                    }
                } else {
                    list.forEach { word ->
                        val view = layoutInflater.inflate(R.layout.item_synonym_view, null)
                        view.findViewById<TextView>(R.id.tvSynonym).apply {
                            text = word.text

                            setOnClickListener {
                                val s = requireView().findViewById<AppCompatEditText>(R.id.etFirstRecognizedWord).text.toString().trim()
                                lifecycleScope.launch { setInputText(word.text) }
                                onWordSelected(word)
                                updateDefinitions(word, AppLanguageManager.getLanguage(requireContext()))
                                updateSuggestions(word.text, s)
                            }
                        }

                        ll1.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Takes effect once, while showSessionLike is still true. It records the time and sets the
     * counter that onResume uses to open the rate prompt within two minutes.
     */
    fun markSessionLikeDisplayed() {
        if (context != null && prefs.showSessionLike) {
            prefs.showSessionLike = false
            prefs.showAppLikeInvoked = System.currentTimeMillis()
            prefs.showAppLikeCounter = 1
        }
    }
}

/** The search state and result, as ValueHolder keeps them (count and value). */
private val ValueHolder<*>?.status get() = this?.count
/**
 * Unwraps value with !!, so reading result throws when value is null. The status-1 branches read
 * it, and clearSynonymsWordList reads it on whatever value the LiveData holds.
 */
private val <T> ValueHolder<T>.result: T & Any get() = value!!
