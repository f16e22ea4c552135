/*
 * Fragment where the user types, pastes or dictates text, has it checked, and sees the result:
 * misspelled words colored and underlined in the input, a mistake counter, a suggestion list and
 * result, action and details cards. The layout is inflated asynchronously, so all listeners and
 * LiveData observers are attached inside the invokeWhenInflated callback in onViewCreated. Helper
 * methods look views up on each call through view?.findViewById, so most of them do nothing once
 * the view is gone. checkSentence hands the trimmed text to checkerViewModel and shows a progress
 * overlay, which highlightMisspelled clears when a result arrives. copyText and updateRatePrefs
 * store a timestamp and counter in prefs, and onResume reads them to decide whether to open the
 * rate screen.
 */
package com.ralroto.checker.ui.checker

import android.app.AlertDialog
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.textservice.SpellCheckerSession
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.MisspelledWord
import com.ralroto.checker.models.SuggestionWord
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.history.HistoryViewModel
import com.ralroto.checker.ui.rate.RateUsActivity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.ui.text.SuggestionsViewModel
import com.ralroto.checker.ui.views.AsyncFrameLayout
import com.ralroto.checker.utils.InternetUtil
import com.ralroto.checker.utils.SharedPrefManager
import com.google.android.material.button.MaterialButton
import app.spellcheck.ui.MisspelledWordAdapter
import app.analytics.AnalyticsTracker
import app.di.ValueHolder
import app.di.ViewIds
import dev.chrisbanes.insetter.applyInsetter
import app.fragment.ext.KeyboardUtils
import language.AppLanguageManager
import logging.AnalyticsLogger
import util.ClipboardHelper as ToastHelper
import extensions.ViewTint as ViewTintHelper
import helpers.WordFormatter
import util.ClipboardHelper
import util.ClipboardHelper as ClipboardWriter
import app.util.ImageBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Implements CoroutineScope on Dispatchers.Main, but every coroutine launched in this class uses
 * lifecycleScope or viewLifecycleOwner.lifecycleScope instead.
 */
class CheckerFragment : Hilt_CheckerFragment(),
    CoroutineScope {

    companion object {
    }

    /**
     * Root view returned from onCreateView; fr_checker is inflated into it off the main flow, so
     * its child views exist only after invokeWhenInflated fires.
     */
    private lateinit var asyncView: AsyncFrameLayout

    /**
     * Closed in onStop inside a try, so a failing close is recorded and printed instead of thrown.
     */
    private var spellCheckerSession: SpellCheckerSession? = null
    /**
     * Set to false in onStart and true in onStop; the inflation callback returns early when it is
     * true, so views are not wired if the fragment stopped before inflation finished.
     */
    private var resumed: Boolean = false
    internal val checkerViewModel: CheckerViewModel by viewModels()
    internal val historyViewModel: HistoryViewModel by viewModels()
    internal val suggestionsViewModel: SuggestionsViewModel by viewModels()
    /**
     * Scoped to the nav_graph_main back stack entry, not to this fragment, so the instance is
     * shared with other destinations in that graph.
     */
    internal val spellingViewModel: SpellingViewModel by lazy(NavBackStackEntryProvider(this, R.id.nav_graph_main)).let {
        ViewModelLazy(SpellingViewModel::class, BackStackViewModelStoreProvider(it), BackStackFactoryProvider(it), BackStackCreationExtrasProvider(null, it))
    }
    internal val navController by lazy {
        findNavController()
    }
    val prefs: SharedPrefManager by lazy {
        SharedPrefManager.getOrCreate(requireContext())
    }
    /**
     * Created on first access; the accept and select action objects both receive this fragment.
     */
    val adapter: MisspelledWordAdapter by lazy {
        MisspelledWordAdapter(
            SuggestionAcceptAction(this),
            SuggestionSelectAction(this)
        )
    }
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Looks up the input field when it runs, not when it is posted, so it does nothing if the view
     * is gone by then; onResume and the keyboard_update listener post it with a 500 ms delay, and
     * onPause removes it.
     */
    private val showKeyboardRunnable = Runnable {
        val inputField = view?.findViewById<EditText>(ViewIds.inputField)
        inputField?.let {
            it.requestFocus()
            KeyboardUtils.showKeyboard(it)
        }
    }

    /**
     * Registers the audio-permission handlers in onCreate. On grant, speech recognition starts in
     * the current app language; on denial, permissionDeniedDialog opens unless
     * doNotShowVoiceDialog is set; recognized text goes to applyRecognizedWords.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestAudioPermission({
            val language = AppLanguageManager.currentLanguage(requireContext())
            startSpeechRecognition(language, requireContext())
        }, {
            if (!prefs.doNotShowVoiceDialog) {
                findNavController().navigate(R.id.permissionDeniedDialog)
            }
        })
        registerSpeechCallback { words ->
            applyRecognizedWords(words)
        }
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        // The !! makes this throw if the fragment is given no container; the returned view is
        // empty until async inflation completes.
        asyncView = AsyncFrameLayout(container?.context!!).apply {
            inflateAsync(R.layout.fr_checker)
        }
        return asyncView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Calls stopAll on the shared spellingViewModel on every pause, and cancels a pending
        // keyboard popup so it cannot open while paused.
        spellingViewModel.stopAll()
        view?.findViewById<EditText>(ViewIds.inputField)?.removeCallbacks(showKeyboardRunnable)
    }

    override fun onResume() {
        super.onResume()
        // The rate screen opens only when the network is available, the app is not rated,
        // showAppLikeCounter is 1, and now is earlier than showAppLikeInvoked plus 2 minutes.
        // Example: a copy at time T arms the counter; resuming at T+90 s opens RateUsActivity and
        // resets the counter to 0 so it opens once, while resuming at T+3 min opens nothing and
        // leaves the counter at 1.
        val isNetworkAvailable = InternetUtil.isNetworkAvailable()
        val notRated = !prefs.appRated
        val showSecondTime = prefs.showAppLikeCounter

        if (isNetworkAvailable && notRated && showSecondTime == 1) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = prefs.showAppLikeInvoked
            calendar.add(Calendar.MINUTE, 2)
            val currentTime = System.currentTimeMillis()
            if (currentTime < calendar.getTimeInMillis()) {
                prefs.showAppLikeCounter = 0
                AnalyticsLogger.log("TRATE @ US ")
                RateUsActivity.start(requireContext(), 1)
            }
        }
        view?.findViewById<EditText>(ViewIds.inputField)?.apply {
            // Keyboard is shown after a 500 ms delay only when the showKeyboard preference is on.
            if (prefs.showKeyboard) postDelayed(showKeyboardRunnable, 500)
        }
    }

    override fun onStart() {
        super.onStart()
        resumed = false
    }

    override fun onStop() {
        super.onStop()
        resumed = true
        // Posts an empty list with count 3 to the checkables LiveData so stale results are dropped
        // while stopped.
        checkerViewModel.postCheckables(
            ValueHolder(
            emptyList(), 3
        )
        )
        try {
            spellCheckerSession?.close()
        } catch (e: Exception) {
            AnalyticsLogger.recordException(e)
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every line below needs the inflated layout, so none of it can run directly in
        // onViewCreated; it is skipped when state is already saved or the fragment has stopped.
        asyncView.invokeWhenInflated {
            if (isStateSaved || resumed) return@invokeWhenInflated

            requireView().findViewById<CardView>(ViewIds.cardView).applyInsetter(InsetsConfigurer)

            // A null context here is recorded as an exception and wiring is abandoned, leaving the
            // screen without listeners.
            if (context == null) {
                AnalyticsLogger.recordException(
                    IllegalStateException("return from invokeWhenInflated context is null")
                )
                return@invokeWhenInflated
            }
            // Registered on the activity's fragment manager but bound to viewLifecycleOwner, so
            // the listener is removed with this view; any keyboard_update result re-posts the
            // keyboard popup.
            activity?.supportFragmentManager?.setFragmentResultListener("keyboard_update", viewLifecycleOwner) { _, _ ->
                this@CheckerFragment.view?.findViewById<EditText>(ViewIds.inputField)?.postDelayed(showKeyboardRunnable, 500)
            }
            adapter.setAcceptedSuggestions(checkerViewModel.getAcceptedSuggestions())
            adapter.setNestedScrollView(requireView().findViewById<NestedScrollView>(ViewIds.suggestionsScroll))
            requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).apply {
                adapter = this@CheckerFragment.adapter
                layoutManager = LinearLayoutManager(this@invokeWhenInflated.context)
            }
            requireView().findViewById<ImageView>(ViewIds.pasteButton).setOnClickListener { pasteFromClipboard() }
            requireView().findViewById<MaterialButton>(ViewIds.checkButton).setOnClickListener(ResetClickListener(this@CheckerFragment))

            // Reset returns the screen to its empty state: the input becomes editable and enabled
            // again and its text is cleared, the sentence-check flag and favorite icon are reset,
            // counters return to black "0", accepted suggestions and list items are cleared, and
            // the result card is hidden again 2 s later.
            requireView().findViewById<ImageView>(ViewIds.resetButton).setOnClickListener {
                this@CheckerFragment.view?.findViewById<EditText>(ViewIds.inputField)?.isFocusable = true
                this@CheckerFragment.view?.findViewById<EditText>(ViewIds.inputField)?.isFocusableInTouchMode = true

                this@CheckerFragment.view?.findViewById<CardView>(ViewIds.actionCard)?.visibility = View.GONE
                checkerViewModel.setCheckingSentence(false)
                showUnfavoredIcon()

                this@CheckerFragment.view?.findViewById<EditText>(ViewIds.inputField)?.text?.clear()
                this@CheckerFragment.view?.findViewById<EditText>(ViewIds.inputField)?.isEnabled = true
                showCorrectCounters(true)
                setCorrectViews(true)

                checkerViewModel.getAcceptedSuggestions().clear()
                adapter.setItems(emptyList())
                setAcceptAllLabel(false)
                this@CheckerFragment.view?.findViewById<EditText>(ViewIds.inputField)?.visibility = View.VISIBLE
                lifecycleScope.launch {
                    delay(2000)
                    this@CheckerFragment.view?.findViewById<CardView>(ViewIds.resultCard)?.visibility = View.GONE
                }
            }

            requireView().findViewById<LinearLayout>(ViewIds.copyButton).setOnClickListener(CopyTextClickListener(this, this@CheckerFragment))

            requireView().findViewById<ImageView>(ViewIds.shareButton).setOnClickListener(ShareClickListener(this, this@CheckerFragment))
            requireView().findViewById<LinearLayout>(ViewIds.speakButton).setOnClickListener {
                AnalyticsTracker.logEvent(context, "pronounce_text_speak")
                launchPermissionRequest()
            }

            requireView().findViewById<LinearLayout>(ViewIds.favoriteButton).setOnClickListener(FavoriteClickListener(this, this@CheckerFragment))
            requireView().findViewById<LinearLayout>(R.id.ivEditLanguage).setOnClickListener(ShowInputClickListener(this@CheckerFragment))
            requireView().findViewById<LinearLayout>(R.id.btAcceptAll).setOnClickListener(SelectAllToggleClickListener(this@CheckerFragment))

            // Two watchers are attached to the input field, this one and ButtonStateTextWatcher
            // below; each sees every edit.
            this@CheckerFragment.view?.findViewById<EditText>(ViewIds.inputField)?.addTextChangedListener(EmptyTextWatcher(this@CheckerFragment))
            updateLanguageLabel()
            // Language changes from AppLanguageManager are delivered for as long as the view
            // lives.
            AppLanguageManager.languageLiveData().observe(viewLifecycleOwner, Observer(SearchQueryHandler(this@CheckerFragment)))

            // Null suggestion values are dropped before SingleMatchHandler sees them.
            suggestionsViewModel.getSuggestionsLiveData().observe(viewLifecycleOwner, Observer { it?.let(SingleMatchHandler(this@CheckerFragment)) })

            // Checkables and messages share the same lifecycle owner, so all these observers stop
            // together when the view is destroyed.
            checkerViewModel.getCheckablesLiveData().observe(viewLifecycleOwner, Observer(RenderStateHandler(this@CheckerFragment, this)))
            checkerViewModel.getMessageLiveData().observe(viewLifecycleOwner, Observer(ErrorStateHandler(this@CheckerFragment, this)))

            // Every message-text value ends in toggleFavorite via WordSearchLauncher.
            checkerViewModel.getMessageText().observe(viewLifecycleOwner, Observer(WordSearchLauncher(this@CheckerFragment)))

            requireView().findViewById<Button>(R.id.contactButton).setOnClickListener((ContactUsClickListener(this@CheckerFragment)))

            checkerViewModel.getMisspelledLiveData().observe(viewLifecycleOwner, Observer(MisspelledWordsObserver(this@CheckerFragment)))
            checkerViewModel.getSentenceLiveData().observe(viewLifecycleOwner, Observer(HighlightedTextObserver(this@CheckerFragment)))
            checkerViewModel.getSelectionIndex().observe(viewLifecycleOwner, Observer(ErrorCountObserver(this@CheckerFragment)))

            this@CheckerFragment.view?.findViewById<EditText>(ViewIds.inputField)?.addTextChangedListener(ButtonStateTextWatcher(this@CheckerFragment))

            historyViewModel.observeHistory().observe(viewLifecycleOwner, Observer(MatchingWordObserver(this@CheckerFragment)))

            requireView().findViewById<LinearLayout>(ViewIds.languageButton).setOnClickListener(ShowInputClickListener(this@CheckerFragment))

            // Pronunciation reads the input text at click time, not when the listener is set.
            requireView().findViewById<MaterialButton>(ViewIds.pronounceButton).setOnClickListener {
                pronounceText()
            }
        }
    }

    /**
     * Adding a favorite needs a completed sentence check, no false entry in getHighlightFlags, a
     * non-null checkables value and non-blank text. The add is asynchronous and shows its own
     * toast in the callback, so the method returns before the generic toast. Example: after a
     * check with one flag false, the toast is err_favorite_with_mistakes; with no check at all it
     * is err_favorite_with_mistakes_no_check.
     */
    internal fun toggleFavorite() {
        var toastMessage: Int
        val textField = view?.findViewById<EditText>(ViewIds.inputField)
        val text = textField?.text.toString().trim()
        val checkablesContent = checkerViewModel.getCheckablesLiveData().getValue()
        if (checkerViewModel.isCheckingSentence()) {
            if (!checkerViewModel.getHighlightFlags()
                    .filter { !it.value }.isEmpty() || checkablesContent == null){
                toastMessage = R.string.err_favorite_with_mistakes
            } else {
                if (!text.isBlank()){
                    historyViewModel.addTextToFavoriteItem(text, FavoriteSource.TYPE) {
                        context?.let { ctx ->
                            ToastHelper.showToast(ctx, R.string.add_item_to_favorite_text)
                        }
                    }
                    return
                } else {
                    toastMessage = R.string.empty_field
                }
            }
        } else {
            toastMessage = R.string.err_favorite_with_mistakes_no_check
        }
        context?.let {
            ToastHelper.showToast(it, toastMessage)
        }
    }

    /**
     * The two branches do different work: true resets counter label and value to black "0", false
     * only makes correctCard visible.
     */
    internal fun showCorrectCounters(display: Boolean){
        if (display){
            view?.findViewById<TextView>(ViewIds.counterLabel)?.setTextColor(
                ContextCompat.getColor(requireContext(), android.R.color.black))
            view?.findViewById<TextView>(ViewIds.counterValue)?.setTextColor(
                ContextCompat.getColor(requireContext(), android.R.color.black))
            view?.findViewById<TextView>(ViewIds.counterValue)?.setText("0")
        } else {
            view?.findViewById<CardView>(ViewIds.correctCard)?.visibility = View.VISIBLE
        }
    }

    /**
     * For fr, es, ko, ja and pt the card shows the word's English text (existingWord.en); every
     * other code, en included, shows the formatted description instead. Example: language "es",
     * text "hola", en "hello" gives the english_of_placeholder title with "hola" and the
     * translation view showing "hello", with the definition view hidden.
     */
    internal fun showWordDetails(existingWord: WordEntity, currentCurrentLanguage: String){
        if (currentCurrentLanguage == "fr" || currentCurrentLanguage == "es" ||
            currentCurrentLanguage == "ko" || currentCurrentLanguage == "ja" ||
            currentCurrentLanguage == "pt") {
            if (existingWord.text.isNotEmpty() && !existingWord.en.isNullOrEmpty()) {
                view?.findViewById<LinearLayout>(ViewIds.detailsContainer)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.detailsTitle).setText(
                    String.format(getString(R.string.english_of_placeholder),
                    existingWord.text
                ))
                view?.findViewById<TextView>(ViewIds.definitionText)?.visibility = View.GONE
                view?.findViewById<TextView>(ViewIds.translationText)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(ViewIds.translationText)?.text = existingWord.en
            } else {
                view?.findViewById<LinearLayout>(ViewIds.detailsContainer)?.visibility = View.GONE
            }
        } else {
            if (existingWord.text.isNotEmpty() && !existingWord.description.isNullOrEmpty()) {
                // A description that is non-empty but formats to only whitespace still hides the
                // details container.
                if (WordFormatter.description(existingWord).trim().isEmpty()) {
                    view?.findViewById<LinearLayout>(ViewIds.detailsContainer)?.visibility = View.GONE
                } else {
                    view?.findViewById<LinearLayout>(ViewIds.detailsContainer)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(ViewIds.detailsTitle).setText(
                        String.format(getString(R.string.definition_of_placeholder),
                        existingWord.text
                    )
                    )
                    view?.findViewById<TextView>(ViewIds.definitionText)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(ViewIds.translationText)?.visibility = View.GONE
                    view?.findViewById<TextView>(ViewIds.definitionText)?.text = WordFormatter.description(existingWord)
                }
            } else {
                view?.findViewById<LinearLayout>(ViewIds.detailsContainer)?.visibility = View.GONE
            }
        }
    }

    /**
     * Favorite words get the primary tint and filled icon; others fall back to showUnfavoredIcon.
     */
    internal fun showFavoriteState(existingWord: WordEntity){
        if (existingWord.favorite){
            val favIcon = requireView().findViewById<ImageView>(ViewIds.favoriteIcon)
            ViewTintHelper.tint(
                favIcon,
                R.color.colorPrimary
            )
            ImageBinder.setDrawableFromResource(favIcon, R.drawable.ic_text_faved)
        } else {
            showUnfavoredIcon()
        }
    }

    /**
     * Only a count of 1 leads to highlighting; every other count is ignored here.
     */
    internal fun showMisspelledWords(value: ValueHolder<List<MisspelledWord>>) {
        when (value.count) {
            1 -> {
                highlightMisspelled(value)
            }
        }
    }

    /**
     * Zero mistakes: black counter, "0", setCorrectViews(false) (which shows the result card for 3
     * s) and pronounce enabled. Otherwise: counter colored as wrong, the number shown, result card
     * hidden and pronounce disabled. Example: value 3 shows "3" in the wrong color with pronounce
     * disabled.
     */
    internal fun showMistakeCount(value: Int){
        view?.findViewById<TextView>(ViewIds.counterValue)?.visibility = View.VISIBLE

        if (value == 0) {
            view?.findViewById<TextView>(ViewIds.counterLabel)?.setTextColor(ContextCompat.getColor(
                requireContext(), android.R.color.black))

            view?.findViewById<TextView>(ViewIds.counterValue)
                ?.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))

            AnalyticsTracker.logEvent(context, "type_text_correct")
            requireView().findViewById<TextView>(ViewIds.counterValue).text = "0"
            setCorrectViews(false)
            requireView().findViewById<MaterialButton>(ViewIds.pronounceButton).isEnabled = true
        } else {
            view?.findViewById<TextView>(ViewIds.counterLabel)?.setTextColor(ContextCompat.getColor(
                requireContext(), R.color.wrong))
            view?.findViewById<TextView>(ViewIds.counterValue)?.setTextColor(ContextCompat.getColor(
                requireContext(), R.color.wrong))
            AnalyticsTracker.logEvent(context, "type_text_incorrect")
            setCorrectViews(true)
            requireView().findViewById<TextView>(ViewIds.counterValue).text = value.toString()
            requireView().findViewById<MaterialButton>(ViewIds.pronounceButton).isEnabled = false
        }
    }

    /**
     * Text that is only whitespace passes the isNotEmpty check and is spoken; only "" shows the
     * enter_word toast. Codes other than "en" are passed to speakInLocale, while "en" uses
     * speakDefault.
     */
    private fun pronounceText(){
        val text = requireView().findViewById<EditText>(ViewIds.inputField).text.toString()
        if (text.isNotEmpty()){
            context?.let { ToastHelper.showToast(it, R.string.pronouncing)}
            val lang = AppLanguageManager.currentLanguage(requireContext())
            if (lang != "en"){
                spellingViewModel.speakInLocale(lang, text)
            } else {
                spellingViewModel.speakDefault(text)
            }
            view?.findViewById<EditText>(ViewIds.inputField)
                ?.also { KeyboardUtils.hideKeyboard(it) }
        } else {
            context?.let { ToastHelper.showToast(it, R.string.enter_word)}
        }
    }

    /**
     * The check button is disabled at once and re-enabled in highlightMisspelled when a result
     * arrives. The counters are hidden, and the rest runs in a coroutine after a 20 ms delay.
     */
    internal fun checkSentence(){
        view?.findViewById<MaterialButton>(ViewIds.checkButton)?.isEnabled = false
        view?.findViewById<TextView>(ViewIds.counterValue)?.visibility = View.GONE

        AnalyticsTracker.logEvent(context, "type_text_check_clicked")

        lifecycleScope.launch {
            setAcceptAllLabel(false)
            delay(20)
            view?.findViewById<EditText>(ViewIds.inputField)?.also { KeyboardUtils.hideKeyboard(it) }
            showCorrectCounters(false)
            // A missing input field counts as blank, so then no check is sent.
            if (!(view?.findViewById<EditText>(ViewIds.inputField)?.text?.isBlank() ?: true)) {
                // The suggestion list is made unfocusable and disabled while checking; enableList
                // turns it back on.
                requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).isFocusable = false
                requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).isFocusableInTouchMode = false
                requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).isEnabled = false
                view?.findViewById<CardView>(ViewIds.resultCard)?.visibility = View.GONE
                view?.findViewById<CardView>(ViewIds.actionCard)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(ViewIds.detailsContainer)?.visibility = View.GONE
                view?.findViewById<ProgressBar>(R.id.pb)?.visibility = View.VISIBLE
                view?.findViewById<FrameLayout>(ViewIds.loadingOverlay)?.visibility = View.VISIBLE
                checkerViewModel.checkSentence(view?.findViewById<EditText>(ViewIds.inputField)?.text.toString().trim())
            }
        }
    }

    /**
     * Calls the enclosing fragment's toggleFavorite whatever string it receives; neither the
     * string nor f is read.
     */
    inner private class WordSearchLauncher(
        private val f: CheckerFragment
    ) : (String) -> Unit {
        override fun invoke(p1: String) {
            toggleFavorite()
        }
    }

    /**
     * Counts characters (text length), not words, against the 5000 limit. Example: 5001 characters
     * turns the label red, installs a LengthFilter(5000) and disables the check button; 5000 or
     * fewer restores the normal color and removes all filters. A LengthFilter only limits new
     * input, so text already over the limit is not cut.
     */
    internal fun updateWordCount() {
        var limit = 5000
        view?.findViewById<TextView>(ViewIds.wordCountLabel)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(ViewIds.wordCountLabel)?.setText(getString(
            R.string.total_words_placeholder_less,
            view?.findViewById<EditText>(ViewIds.inputField)?.text?.length ?: 0,
            limit
        ))

        var text = view?.findViewById<EditText>(ViewIds.inputField)?.text?.length ?: 0

        if (text > limit) {
            view?.findViewById<TextView>(ViewIds.wordCountLabel)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.wrong))
            view?.findViewById<EditText>(ViewIds.inputField)?.filters =
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(limit)
                )
            requireView().findViewById<MaterialButton>(ViewIds.checkButton).isEnabled = false
        } else {
            view?.findViewById<TextView>(ViewIds.wordCountLabel)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.feedback_icons))
            view?.findViewById<EditText>(ViewIds.inputField)?.filters = arrayOf<InputFilter>()
        }
    }

    /**
     * Black tint with the outline icon, the opposite of the favorite state in showFavoriteState.
     */
    internal fun showUnfavoredIcon() {
        val favIcon = requireView().findViewById<ImageView>(ViewIds.favoriteIcon)
        ViewTintHelper.tint(
            favIcon,
            android.R.color.black
        )
        ImageBinder.setDrawableFromResource(favIcon, R.drawable.ic_text_fav)
    }

    /**
     * Re-enables the suggestion list after a 50 ms delay, undoing what checkSentence disabled.
     */
    internal fun enableList(){
        lifecycleScope.launch {
            delay(50)
            view?.findViewById<RecyclerView>(ViewIds.suggestionsList)?.isFocusable = true
            view?.findViewById<RecyclerView>(ViewIds.suggestionsList)?.isFocusableInTouchMode = true
            view?.findViewById<RecyclerView>(ViewIds.suggestionsList)?.isEnabled = true
        }
    }

    /**
     * Copying needs no false entry in getHighlightFlags and non-blank text; unlike toggleFavorite
     * it does not need a completed sentence check. On success the trimmed text is copied and
     * updateRatePrefs may arm the rate prompt.
     */
    internal fun copyText() {
        val itemsWithMistakes = checkerViewModel.getHighlightFlags().filter { !it.value }
        var msg = R.string.err_share_with_mistakes
        if (itemsWithMistakes.isEmpty()) {
            val textField = view?.findViewById<EditText>(ViewIds.inputField)
            val text = textField?.text.toString()
            if (!text.isBlank()) {
                context?.let{
                    ToastHelper.showToast(it, R.string.copied_to_clip_board)
                }
                ClipboardWriter.copy(requireContext(), text.trim())
                updateRatePrefs()
                return
            } else {
                msg = R.string.empty_field
            }
        }
        context?.let {
            ToastHelper.showToast(it, msg)
        }
    }

    /**
     * Runs only while showSessionLike is true and clears it, so one session arms the prompt once
     * by storing the current time and counter 1 for onResume.
     */
    private fun updateRatePrefs(){
        if (context != null) {

            if (prefs.showSessionLike) {
                prefs.showSessionLike = false
                prefs.showAppLikeInvoked = System.currentTimeMillis()
                prefs.showAppLikeCounter = 1
            }
        }
    }

    /**
     * After the view model records the choice, the adapter is handed the accepted-suggestion
     * collection again.
     */
    internal fun replaceWord(misspelled: MisspelledWord, suggestion: SuggestionWord) {
        checkerViewModel.acceptSuggestion(misspelled, suggestion)
        adapter.setAcceptedSuggestions(checkerViewModel.getAcceptedSuggestions())
    }

    private fun highlightMisspelled(value: ValueHolder<List<MisspelledWord>>) {
        try {
            view?.findViewById<ProgressBar>(R.id.pb)?.visibility = View.GONE
            view?.findViewById<FrameLayout>(ViewIds.loadingOverlay)?.visibility = View.GONE
            view?.findViewById<MaterialButton>(ViewIds.checkButton)?.isEnabled = true
            val textField = view?.findViewById<EditText>(ViewIds.inputField)
            val spanText = textField?.text.toString()
            val spannable = SpannableStringBuilder(spanText)
            val ref = value
            for (m in ref.value) {
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireView().context, R.color.wrong)),
                    m.startIndex ?: 0,
                    m.endIndex ?: 0,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                spannable.setSpan(
                    UnderlineSpan(),
                    m.startIndex ?: 0,
                    m.endIndex ?: 0,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            // setText replaces the whole content, so the cursor is moved to the end afterwards.
            view?.findViewById<EditText>(ViewIds.inputField)?.setText(spannable)
            view?.findViewById<EditText>(ViewIds.inputField)?.setSelection(spannable.length)
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsLogger.recordException(e)
        }
    }

    /**
     * A null or blank clipboard returns with no change at all. Otherwise the view model is reset
     * first; text over 5000 characters shows a toast and keeps the old input, but the cards are
     * still hidden and the counters reset in both cases. Example: a 6000-character clipboard gives
     * err_text_too_long_letters with 5000 and the input field stays as it was.
     */
    private fun pasteFromClipboard(){
        var text: String? = null
        try {
            text = ClipboardHelper.getText(requireContext())
            if (text.isNullOrBlank()) return
            checkerViewModel.reset()

            if (text.length > 5000) {
                val msg = String.format(getString(R.string.err_text_too_long_letters), 5000)
                context?.let {
                    ToastHelper.showToast(it, msg)
                }
            } else {
                view?.findViewById<EditText>(ViewIds.inputField)?.setText(text)
                if (!text.isBlank()) {
                    view?.findViewById<EditText>(ViewIds.inputField)?.setSelection(text.length)
                }
            }

            setAcceptAllLabel(false)

            view?.findViewById<CardView>(ViewIds.actionCard)?.visibility = View.GONE
            view?.findViewById<CardView>(ViewIds.resultCard)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(ViewIds.detailsContainer)?.visibility = View.GONE
            showCorrectCounters(true)
            view?.findViewById<EditText>(ViewIds.inputField)?.visibility = View.VISIBLE
        } catch (e: Exception) {
            AnalyticsLogger.recordException(e)
            e.printStackTrace()
        }
    }

    internal fun openLanguageDialog() {
        AnalyticsTracker.logEvent(context, "type_text_language_open")

        val navCtrl = findNavController()
        // Navigates only from checkerFragment2; once the dialog is the current destination,
        // further taps open no second dialog.
        if (navCtrl.currentDestination?.id == R.id.checkerFragment2) {
            navCtrl.navigate(R.id.languageDialog, bundleOf(
                "language_type" to 2
            ))
        }
    }

    /**
     * Returns at once if the language container is not inflated yet, after the view model caches
     * are cleared. Unknown codes fall back to the English label: "de" shows R.string.english. The
     * container is made visible and then hidden again if the system locale's language is "en".
     */
    internal fun updateLanguageLabel(){
        checkerViewModel.clearCaches()
        val langContainer = view?.findViewById<LinearLayout>(R.id.ivEditLanguage)
        langContainer ?: return
        val currentLanguage = AppLanguageManager.currentLanguage(requireContext())
        view?.findViewById<LinearLayout>(R.id.ivEditLanguage)?.visibility = View.VISIBLE
        val label = when (currentLanguage) {
            "en" -> getString(R.string.english)
            "es" -> getString(R.string.spanish)
            "fr" -> getString(R.string.french)
            "pt" -> getString(R.string.portuguese)
            "ko" -> getString(R.string.korean)
            "ja" -> getString(R.string.japanese)
            else -> getString(R.string.english)
        }

        setLanguageHint(label)
        adapter.setLanguage(currentLanguage)
        val isEnglishDefault = Resources.getSystem().configuration.locale.language == "en"
        val container = view?.findViewById<LinearLayout>(R.id.ivEditLanguage)
        if (isEnglishDefault) {
            container?.visibility = View.GONE
        } else {
            container?.visibility = View.VISIBLE
        }
    }

    /**
     * Only the first recognition result is used. Up to 5000 characters are set as is; longer text
     * is cut to its first 5000 characters and trimmed. Either way the check button is enabled and
     * the counter label refreshed.
     */
    private fun applyRecognizedWords(list: ArrayList<String>?) {
        if (list.isNullOrEmpty()) return
        var text = list[0]

        if (text.length <= 5000) {
            view?.findViewById<EditText>(ViewIds.inputField)?.setText(text)
            if (text.isNotEmpty()) {
                view?.findViewById<EditText>(ViewIds.inputField)?.setSelection(text.length)
            }
        } else {
            view?.findViewById<EditText>(ViewIds.inputField)?.setText(
                text.substring(0, 5000)
                    .trim())
            if (text.isNotEmpty()) {
                view?.findViewById<EditText>(ViewIds.inputField)?.apply { setSelection(length()) }
            }
        }
        view?.findViewById<MaterialButton>(ViewIds.checkButton)?.isEnabled = true
        updateWordCount()
    }

    /**
     * Not cancelable by touching outside, but any key event, Back included, dismisses it without
     * the callback; only the positive button runs the callback.
     */
    fun showAcceptAllDialog(callback: () -> Unit) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.hint_accept_all)
        builder.setCancelable(false)
        builder.setOnKeyListener { dialog, keyCode, event ->
            dialog.dismiss()
            true
        }
        builder.setPositiveButton(R.string.yes) { dialog, id ->
            callback()
            dialog.dismiss()
        }
        builder.setNegativeButton(android.R.string.cancel) { dialog, id ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Same behavior as showAcceptAllDialog, with the deselect message.
     */
    fun showDeselectAllDialog(callback: () -> Unit) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.hint_deselect_accept_all)
        builder.setCancelable(false)
        builder.setOnKeyListener { dialog, keyCode, event ->
            dialog.dismiss()
            true
        }
        builder.setPositiveButton(R.string.yes) { dialog, id ->
            callback()
            dialog.dismiss()
        }
        builder.setNegativeButton(android.R.string.cancel) { dialog, id ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun setLanguageHint(language: String) {
        // The hint takes two lines: the enter_word prompt, then the language label in parentheses.
        view?.findViewById<EditText>(ViewIds.inputField)?.setHint(getString(R.string.enter_word) + "\n(" + language + ")")
    }

    /**
     * True means all suggestions are accepted, so the control then offers deselect with a filled
     * check icon.
     */
    fun setAcceptAllLabel(isAccepted: Boolean) {
        if (isAccepted) {
            view?.findViewById<TextView>(ViewIds.acceptAllLabel)?.setText(R.string.deselect_all)
            view?.findViewById<ImageView>(ViewIds.acceptAllIcon)?.setImageResource(R.drawable.ic_check_filled)
        } else {
            view?.findViewById<TextView>(ViewIds.acceptAllLabel)?.setText(R.string.accept_all)
            view?.findViewById<ImageView>(ViewIds.acceptAllIcon)?.setImageResource(R.drawable.ic_check_empty)
        }
    }

    /**
     * The argument is inverted: true hides the result and details, false shows the result card,
     * hides the action card and hides the result again after 3 s. The timer uses the view
     * lifecycle scope, so it is cancelled if the view is destroyed first.
     */
    internal fun setCorrectViews(display: Boolean) {
        if (display) {
            view?.findViewById<CardView>(ViewIds.resultCard)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(ViewIds.detailsContainer)?.visibility = View.GONE
        } else {
            view?.findViewById<CardView>(ViewIds.resultCard)?.visibility = View.VISIBLE
            view?.findViewById<CardView>(ViewIds.actionCard)?.visibility = View.GONE
            viewLifecycleOwner.lifecycleScope.launch {
                delay(3000)
                view?.findViewById<CardView>(ViewIds.resultCard)?.visibility = View.GONE
            }
        }
    }
}
