/*
 * Shows a single text field whose contents the user can type, paste, dictate or have spoken aloud,
 * and which can be copied, shared or saved as a favorite. Speech-recognition results flow in
 * through the callback registered in onCreate and are written into the field. The history list
 * from HistoryViewModel drives the favorite icon: each edit triggers a delayed refetch, and the
 * observer compares the list against the field text. Sharing stores a timestamp and counter in
 * SharedPrefManager, which onResume reads to decide whether to open the rate screen. Delayed
 * history fetches run in the fragment's own main-thread scope, whose job is cancelled in
 * onDestroy.
 */
package com.ralroto.checker.ui.pronunciation

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.ralroto.checker.App
import com.ralroto.checker.R
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.history.HistoryViewModel
import com.ralroto.checker.ui.rate.RateUsActivity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.utils.InternetUtil
import com.ralroto.checker.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.ViewTint
import extensions.showToast
import extensions.toast
import app.fragment.ext.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import language.AppLanguageManager
import logging.AnalyticsLogger
import navigation.NavigationHelper
import util.ClipboardHelper
import util.ShareHelper
import util.DebouncedClickListener as OnDebouncedClickListener

@AndroidEntryPoint
class TextPronunciationFragment : Hilt_TextPronunciationFragment(), CoroutineScope {

    /**
     * Used by the bare launch calls in the text watcher; because it runs on Dispatchers.Main,
     * those coroutines may touch views and the ViewModel directly.
     */
    override val coroutineContext: CoroutineContext
        get() = uiContext

    /**
     * Parent of every coroutine launched through this fragment's scope; onDestroy cancels it,
     * which stops any pending delayed history fetch.
     */
    private val job = Job()

    private val uiContext: CoroutineContext = Dispatchers.Main + job

    companion object {

    }

    /**
     * Lazy, so the controller is looked up on first use, when the fragment is already in a
     * navigation host.
     */
    private val navController: NavController by lazy {
        NavigationHelper.navController(this)
    }
    /**
     * Assigned in onViewCreated; onPause and the click handlers assume that has already run.
     */
    private lateinit var viewModel: SpellingViewModel
    private val historyViewModel: HistoryViewModel by viewModels()
    /**
     * Built with the looper of the thread that constructs the fragment; it only posts and removes
     * focusRunnable.
     */
    private val handler = Handler()
    /**
     * Lazy because requireContext throws before attach; the first access must happen while the
     * fragment is attached.
     */
    private val prefs: SharedPrefManager by lazy {
        SharedPrefManager.getInstance(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so back presses are intercepted only
        // while this fragment is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMain()
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When permission is granted, recognition starts in the app language picked through
        // AppLanguageManager. When it is denied, the permission dialog is shown unless the user
        // has turned it off through doNotShowVoiceDialog.
        requestAudioPermission(
            onGranted = {
                val language = AppLanguageManager.getLanguage(requireContext())
                startSpeechRecognition(language, requireContext())
            },
            onDenied = {
                if (!prefs.doNotShowVoiceDialog) {
                    NavigationHelper.navController(this).navigate(R.id.permissionDeniedDialog)
                }
            }
        )
        registerSpeechCallback { results ->
            setFirstWord(results)
        }
    }

    /**
     * This only writes when a context is attached and showSessionLike is set. It records the
     * current time and a counter of 1.
     */
    fun markRatePromptShown() {
        if (context != null && prefs.showSessionLike) {
            // Clearing the flag makes this a one-time write: later shares leave the stored time
            // and counter alone until something else sets showSessionLike again.
            prefs.showSessionLike = false
            prefs.showAppLikeInvoked = System.currentTimeMillis()
            prefs.showAppLikeCounter = 1
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_text_pronunciation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the speech state is dropped along with the fragment.
        viewModel = ViewModelProvider(this)[SpellingViewModel::class.java]
        view.findViewById<LinearLayout>(R.id.btCopy).setOnClickListener(object :
            OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                val text = requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).text.toString()
                if (text.isNotBlank()) {
                    ClipboardHelper.copy(requireContext(), text.trim())
                    context?.showToast(R.string.copied_to_clip_board)
                } else {
                    context?.showToast(R.string.empty_field)
                }
            }
        })
        view.findViewById<LinearLayout>(R.id.btShare).setOnClickListener(object :
            OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                // Blank input only shows a toast. Otherwise the trimmed text is shared and the
                // rate-prompt state is recorded.
                val text = requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).text.toString()
                if (text.isNotBlank()) {
                    // Only the share is followed by the rate-prompt bookkeeping that onResume
                    // checks.
                    ShareHelper.share(context!!, text.trim())
                    markRatePromptShown()
                } else {
                    context?.showToast(R.string.empty_field)
                }
            }
        })
        view.findViewById<ImageView>(R.id.ivMic).setOnClickListener(object :
            OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                AnalyticsTracker.logEvent(v?.context, "pronounce_text_voice")
                val input = requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).text.toString()
                // A whitespace-only field stops here, so pronounceWord's own isNotEmpty check only
                // ever sees text with visible characters.
                if (input.isNotBlank()) {
                    pronounceWord()
                } else {
                    context?.showToast(R.string.enter_word)
                }
            }
        })

        // Focuses the field and opens the keyboard half a second after the view is created;
        // onPause removes it if the fragment is paused first.
        handler.postDelayed(focusRunnable, 500)

        view.findViewById<ImageView>(R.id.btMenu).setOnClickListener(object :
            OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                AnalyticsTracker.logEvent(v?.context, "pronounce_text_favorite")
                val text = requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).text.toString()
                if (text.isNotBlank()) {
                    // The callback shows its own toast, and the favorite-item observer below may
                    // also show the added/removed toast for the same action.
                    historyViewModel.addTextToFavoriteItem(text, FavoriteSource.TYPE) {
                        context?.showToast(R.string.add_item_to_favorite_text)
                    }
                } else {
                    context?.showToast(R.string.empty_field)
                }
            }
        })

        view.findViewById<LinearLayout>(R.id.ivSpeak).setOnClickListener(object :
            OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                AnalyticsTracker.logEvent(v?.context, "pronounce_text_speak")
                launchPermissionRequest()
            }

        })

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object :
            OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                AnalyticsTracker.logEvent(v?.context, "pronounce_text_clear")
                // Playback is stopped and the icon reset before clearing, so no speech or filled
                // heart is left for text that is gone.
                viewModel.stopAll()
                resetFavoriteIcon()
                requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).text.clear()
                // Runs in lifecycleScope, so the 50 ms refocus is dropped if the fragment is
                // destroyed in between.
                lifecycleScope.launch {
                    delay(50)
                    requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).requestFocus()
                    KeyboardUtils.showKeyboard(requireView().findViewById<EditText>(R.id.etFirstRecognizedWord))
                }
            }
        })
        view.findViewById<TextView>(R.id.tvYourLanguage).setOnClickListener(object: OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                // Each of the three language controls opens the same dialog with language_type 1.
                navController.navigate(R.id.languageDialog, bundleOf("language_type" to 1))
            }

        })
        view.findViewById<TextView>(R.id.tvLangHint).setOnClickListener(object: OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                navController.navigate(R.id.languageDialog,bundleOf("language_type" to 1))
            }

        })
        view.findViewById<ImageView>(R.id.ivEditLanguage).setOnClickListener(object: OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                navController.navigate(R.id.languageDialog,bundleOf("language_type" to 1))
            }

        })
        requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).requestFocus()
        requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).isCursorVisible = true
        // Each new history list is matched against the current field text to set the heart icon.
        historyViewModel.observeHistory().observe(viewLifecycleOwner) {
            updateFavoriteFromList(it)
        }
        view.findViewById<ImageView>(R.id.ivInsert).setOnClickListener(object :
            OnDebouncedClickListener(400) {
            override fun onDebouncedClick(v: View?) {
                try {
                    // readText may return null. Any exception from reading or setting the text is
                    // logged and swallowed, so a bad clipboard never crashes the screen.
                    val content = ClipboardHelper.readText(requireContext())
                    if (content != null && content.isNotBlank()) {
                        requireView().findViewById<EditText>(R.id.etFirstRecognizedWord)
                            .setText(content)

                        if (content.isNotBlank()) {
                            requireView().findViewById<EditText>(R.id.etFirstRecognizedWord)
                                .setSelection(content.length)
                            context?.showToast(R.string.pasted)
                        }
                        resetFavoriteIcon()
                    }
                } catch (e: Exception) {
                    AnalyticsLogger.logException(e)
                    e.printStackTrace()
                }
            }
        })
        // Initial fetch so the icon matches any restored text before the user types.
        historyViewModel.fetchHistory()
        // Added after the initial fetch, so only later edits schedule extra fetches through the
        // watcher.
        requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).addTextChangedListener(watcher)
        historyViewModel.observeFavoriteItem().observe(viewLifecycleOwner) {
            showFavoriteToast(it)
        }
        updateLanguageLabel()
        // Keeps the label current when the language is changed from the dialog while this screen
        // is visible.
        AppLanguageManager.languageLiveData().observe(viewLifecycleOwner) {
            onLanguageChanged(it)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(focusRunnable)
        // Stops speech when the screen leaves the foreground.
        viewModel.stopAll()
    }

    override fun onResume() {
        super.onResume()
        if (InternetUtil.isNetworkAvailable()) {
            if (!prefs.appRated) {
                // A counter of 1 is only set by markRatePromptShown after a share. For example,
                // with a share at 10:00:00 and a resume at 10:01:30, the time is before 10:02:00,
                // so the counter becomes 0 and the rate screen opens once. A resume at 10:03 does
                // nothing and leaves the counter at 1.
                if (prefs.showAppLikeCounter == 1) {
                    val cu = Calendar.getInstance()
                    cu.timeInMillis = prefs.showAppLikeInvoked
                    cu.add(Calendar.MINUTE, 2)
                    val next = System.currentTimeMillis()
                    if (next < cu.timeInMillis) {
                        prefs.showAppLikeCounter = 0
                        AnalyticsLogger.log("TRATE @ US ")
                        RateUsActivity.start(requireContext(), 1)
                    }
                }
            }
        }
        updateLanguageLabel()
    }

    private fun navigateToMain() {
        // App.adShowing is a shared flag. When set, it is cleared and settings is opened on top of
        // main. In both cases the back stack is popped to mainFragment, which stays on the stack.
        if (App.adShowing) {
            App.adShowing = false
            navController.popBackStack(R.id.mainFragment, false)
            navController.navigate(R.id.settingsFragment)
        } else {
            navController.popBackStack(R.id.mainFragment, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onStop() {
        super.onStop()
        // requireView is still valid in onStop because the view is destroyed only after it.
        KeyboardUtils.hideKeyboard(requireView().findViewById<EditText>(R.id.etFirstRecognizedWord))
    }

    private val watcher: TextWatcher = object : TextWatcher {

        // Remembers the last seen text so that callbacks with unchanged content schedule no fetch.
        private var lastText: String = ""
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val currentText = p0.toString()
            if (currentText == lastText) return
            lastText = currentText
            // Each distinct change starts its own fetch one second later, and earlier ones are not
            // cancelled; typing "abc" quickly schedules three fetches.
            launch {
                delay(1000)
                historyViewModel.fetchHistory()
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    /**
     * Outline heart in black, meaning the current text is not a favorite or not in history.
     */
    private fun resetFavoriteIcon() {
        val favoriteBtn = requireView().findViewById<ImageView>(R.id.btMenu)
        ViewTint.tint(favoriteBtn, android.R.color.black)
        favoriteBtn.setImageDrawable(
            ContextCompat.getDrawable(
                favoriteBtn.context,
                R.drawable.ic_favorite_border_24dp
            )
        )
    }

    /**
     * Matching is exact and untrimmed, so a field holding "cat " does not match an entry "cat".
     * The first match decides the icon.
     */
    private fun updateFavoriteFromList(it: List<WordEntity>) {
        val list = ArrayList<WordEntity>()
        for (i in it) {
            if (i.text == requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).text.toString()) {
                list.add(i)
            }
        }
        if (list.isNotEmpty()) {
            updateFavoriteIcon(list[0])
        } else {
            resetFavoriteIcon()
        }
    }

    /**
     * A null value means no favorite change to report, and no toast is shown.
     */
    private fun showFavoriteToast(it: WordEntity?) {
        if (it != null) {
            toast(if (it.favorite) R.string.added_as_favorite else R.string.removed_from_favorite)
        }
    }

    private fun onLanguageChanged(lang: String) {
        updateLanguageLabel()
    }

    /**
     * Does nothing when the view is not yet created or is already gone, so it is safe to call from
     * onResume.
     */
    private fun updateLanguageLabel() {
        val textViewLanguageLabel = view?.findViewById<TextView>(R.id.tvLangHint)
        if (textViewLanguageLabel != null) {
            val currentLang = AppLanguageManager.getLanguage(requireContext())
            // Codes outside the six listed, such as "de", fall back to the English label.
            val languageNameRes = when (currentLang) {
                "en" -> R.string.english
                "es" -> R.string.spanish
                "fr" -> R.string.french
                "pt" -> R.string.portuguese
                "ja" -> R.string.japanese
                "ko" -> R.string.korean
                else -> R.string.english
            }
            textViewLanguageLabel.visibility = View.VISIBLE
            val tvName = requireView().findViewById<TextView>(R.id.tvYourLanguage)
            tvName.visibility = View.VISIBLE
            tvName.setText(languageNameRes)
            // The language picker is hidden on devices whose system language is English
            val isHideLang = Resources.getSystem().configuration.locale.language == "en"
            if (isHideLang) {
                textViewLanguageLabel.visibility = View.GONE
                tvName.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivEditLanguage).visibility = View.GONE
            }
            else{
                textViewLanguageLabel.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivEditLanguage).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the first recognition result is used; null or empty lists leave the field unchanged,
     * and the cursor is moved to the end of the new text.
     */
    private fun setFirstWord(results: java.util.ArrayList<String>?) {
        if (results != null) {
            if (results.isEmpty().not()) {
                val firstWord = view?.findViewById<EditText>(R.id.etFirstRecognizedWord)
                firstWord?.setText(results[0])
                if (results[0].isNotEmpty()) firstWord?.setSelection(results[0].length)
            }
        }
    }

    private val focusRunnable = Runnable {
        focusAndShowKeyboard()
    }

    private fun focusAndShowKeyboard() {
        // Returns quietly if the view was destroyed before the delayed post ran.
        val etFirstWord = view?.findViewById<EditText>(R.id.etFirstRecognizedWord) ?: return
        etFirstWord.requestFocus()
        KeyboardUtils.showKeyboard(etFirstWord)
    }


    private fun pronounceWord() {
        val text = requireView().findViewById<EditText>(R.id.etFirstRecognizedWord).text.toString()
        if (text.isNotEmpty()) {
            context?.showToast(R.string.pronouncing)
            val lang = AppLanguageManager.getLanguage(requireContext())
            // Only "en" uses the default voice; every other code from AppLanguageManager is passed
            // to speakInLocale.
            if (lang != "en") {
                viewModel.speakInLocale(lang, text)
            } else {
                viewModel.speakDefault(text)
            }
            KeyboardUtils.hideKeyboard(requireView().findViewById<EditText>(R.id.etFirstRecognizedWord))
        } else {
            context?.showToast(R.string.enter_word)
        }
    }

    /**
     * Filled heart for a favorite entry; otherwise the same outline state as resetFavoriteIcon.
     */
    private fun updateFavoriteIcon(word: WordEntity) {
        if (word.favorite) {
            val favoriteBtn = requireView().findViewById<ImageView>(R.id.btMenu)
            ViewTint.tint(favoriteBtn, android.R.color.black)
            favoriteBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    favoriteBtn.context,
                    R.drawable.ic_favorite_24dp
                )
            )
        } else {
            resetFavoriteIcon()
        }
    }

}
