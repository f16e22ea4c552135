/*
 * A single-field screen where the user types, pastes or dictates a word, then pronounces, copies,
 * shares or favorites it. Speech results arrive through onActivityResult and fill the field. Each
 * text change schedules a history refresh, and the words observer then sets the favorite icon by
 * matching the field against that list. The fragment is its own CoroutineScope on the main
 * dispatcher, tied to a Job cancelled in onDestroy. Keyboard focus is posted through a Handler
 * with a delay; focusPending lets onResume post it again if onPause cancelled it before it ran.
 */
package com.ralroto.checker.ui.pronounce

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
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
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ralroto.checker.App
import com.ralroto.checker.R
import com.ralroto.checker.models.WordEntity
import language.AppLanguageManager as LanguagePrefs
import com.ralroto.checker.ui.ShareableFragment
import com.ralroto.checker.ui.history.HistoryViewModel
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.utils.AppUtils
import com.ralroto.checker.utils.copyToClipboard
import com.ralroto.checker.utils.shareText
import com.ralroto.checker.utils.showMessage
import com.ralroto.checker.utils.showToast
import util.DebouncedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextPronunciationFragment : ShareableFragment(), CoroutineScope {

    /**
     * Parent of every coroutine started with this fragment's launch, such as the watcher's delayed
     * refreshes, so cancelling it in onDestroy drops any that are still waiting.
     */
    private val job = Job()

    /**
     * Main plus job, so launched blocks may touch views directly and all stop together when job is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Assigned in onViewCreated; onPause and the click listeners rely on it being set by then.
     */
    private lateinit var viewModel: SpellingViewModel

    private val historyViewModel: HistoryViewModel by viewModels()

    private val controller : NavController by lazy { findNavController() }

    /**
     * Created with the fragment and used only to post and cancel focusRunnable.
     */
    private var handler = Handler()
    /**
     * True from the moment onViewCreated schedules focusRunnable until that runnable actually
     * runs.
     */
    private var focusPending = false
    /**
     * Any returned intent whose extras hold a non-empty EXTRA_RESULTS list fills the field with
     * the first, best-ranked match; requestCode and resultCode are not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val matches = data.extras?.getStringArrayList(RecognizerIntent.EXTRA_RESULTS)
            if (matches != null) {
                if (!matches.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).setText(matches[0])
                    if (matches[0].isNotEmpty()) {
                        // Puts the cursor after the text, for example at index 5 for "hello", so
                        // further typing appends.
                        requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).setSelection(matches[0].length)
                    }
                }
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started and is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Attached in onViewCreated after the first refresh, so only user edits, pastes and speech
     * results trigger refreshes.
     */
    private val watcher = object : TextWatcher {
        private var lastText = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val newText = s.toString()
            // Skips callbacks that report the same text as last time, for example setText with an
            // unchanged string.
            if (newText == lastText) return

            lastText = newText

            // Each distinct change starts its own coroutine; the refreshed list reaches the words
            // observer, which re-evaluates the favorite icon for whatever text is in the field by
            // then.
            launch {
                delay(1000) // Debounce
                historyViewModel.refresh() // Refresh list after 1 second idle
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }


    /**
     * Outline heart with black tint; shown when the field has no matching history entry or was
     * just cleared or replaced.
     */
    private fun showUnfavoriteIcon() {
        AppUtils.setTint(requireView().findViewById<ImageView>(R.id.ivFavorite), android.R.color.black)
        requireView().findViewById<ImageView>(R.id.ivFavorite).setImageDrawable(requireView().findViewById<ImageView>(R.id.ivFavorite).context.getDrawable(R.drawable.ic_favorite_border_24dp))
    }


    override fun onPause() {
        super.onPause()
        // Stops the keyboard from appearing after the screen is left; focusPending stays true if
        // the runnable had not run, so onResume posts it again.
        handler.removeCallbacks(focusRunnable)
        viewModel.reset()
    }
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
    override fun onStop() {
        super.onStop()
        // Hides the keyboard attached to the field whenever the screen is no longer visible.
        hideKeyboard(requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord))
    }
    /**
     * Wires every control to the single EditText, starts the observers and schedules focus; it
     * runs again each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel = ViewModelProvider(this).get(SpellingViewModel::class.java)


        requireView().findViewById<LinearLayout>(R.id.btCopy).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).text.toString().apply {
                    // Blank text shows empty_field; otherwise the trimmed text, for example "cat"
                    // from "  cat ", is copied.
                    if (isNotBlank()) {
                        copyToClipboard(requireContext(), trim())
                        context?.showToast(R.string.copied_to_clip_board)
                    } else {
                        context?.showToast(R.string.empty_field)
                    }
                }
            }
        })

        (requireView().findViewById(R.id.btShare) as View).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).text.toString().apply {
                    // Shares the trimmed text only when it is not blank, then calls recordShown.
                    if (isNotBlank()) {
                        context?.showToast(R.string.copied_to_clip_board)
                        context!! shareText trim()
                        recordShown()
                    } else {
                        context?.showToast(R.string.empty_field)
                    }
                }
            }
        })
        requireView().findViewById<ImageView>(R.id.ivMic).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                // Blank input shows enter_word. The stored language code picks the call: any code
                // other than "en", such as "fr", goes to pronounceIn with that code, and "en" goes
                // to pronounce. The word is passed untrimmed.
                if (requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).text.toString().isNotBlank()) {
                    val word = requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).text.toString()
                    if (word.isNotEmpty()) {
                        context?.showToast(R.string.pronouncing)

                        if (LanguagePrefs.getLanguage(requireContext()) != "en") {
                            viewModel.pronounceIn(LanguagePrefs.getLanguage(requireContext()), word)
                        } else {
                            viewModel.pronounce(word)
                        }
                        hideKeyboard(requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord))
                    } else context?.showToast(R.string.enter_word)
                } else context?.showToast(R.string.enter_word)
            }
        })

        focusPending = true
        // Delayed so the keyboard is shown after the view has settled; onResume posts it again if
        // it has not run.
        handler.postDelayed(focusRunnable, 500)

        requireView().findViewById<ImageView>(R.id.ivFavorite).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                // Adds the raw field text as a favorite; the result message comes through
                // favoriteLiveData, and the icon follows on the next words update.
                if (requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).text.toString().isNotBlank()) {
                    historyViewModel.addFavorite(requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).text.toString())
                } else {
                    context?.showToast(R.string.empty_field)
                }
            }
        })

        (requireView().findViewById(R.id.ivSpeak) as View).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                startVoiceRecognitionWithLanguage(LanguagePrefs.getLanguage(requireContext()))
            }
        })

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                // Resets the view model, shows the outline icon and clears the field, which also
                // triggers the watcher.
                viewModel.reset()
                showUnfavoriteIcon()
                requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).let { et ->
                    et.text.clear()
                    // Refocus and keyboard wait 50 ms after clearing and run in lifecycleScope,
                    // not in this fragment's job.
                    lifecycleScope.launch {
                        delay(50)
                        requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).requestFocus()
                        AppUtils.showSoftKeyboard(requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord))
                    }
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tvYourLanguage).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                // The tvYourLanguage, tvLangHint and ivEditLanguage listeners all open
                // languageDialog with language_type 1.
                controller.navigate(R.id.languageDialog, bundleOf("language_type" to 1))
            }
        })


        requireView().findViewById<TextView>(R.id.tvLangHint).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                controller.navigate(R.id.languageDialog, bundleOf("language_type" to 1))
            }
        })

        requireView().findViewById<android.widget.ImageView>(R.id.ivEditLanguage).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                controller.navigate(R.id.languageDialog, bundleOf("language_type" to 1))
            }
        })



        // Focuses at once so the cursor is visible; the keyboard itself comes from focusRunnable.
        requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).requestFocus()
        requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).isCursorVisible = true

        historyViewModel.words.observe(viewLifecycleOwner, Observer<List<WordEntity>> { words ->
            val filtered = words.filter { word -> word.text == requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).text.toString() }
            if (filtered.isNotEmpty()) {
                updateFavoriteIcon(filtered[0])
            } else {
                showUnfavoriteIcon()
            }
        })


        requireView().findViewById<ImageView>(R.id.ivInsert).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(v: View) {
                try {
                    val clipboardContent = AppUtils.getClipboardText(context)
                    val textView = requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord)
                    // Also runs when the clipboard is null or blank, which empties the field; the
                    // cursor move and the pasted toast happen only for non-blank text.
                    textView.setText(clipboardContent)
                    if (clipboardContent != null && clipboardContent.isNotBlank()) {
                        textView.setSelection(clipboardContent.length)
                        context?.showToast(R.string.pasted)
                    }
                    // Resets to the outline icon until the watcher's refresh checks the new text
                    // against history.
                    showUnfavoriteIcon()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Loads the list once up front so the icon is set before the user types anything.
        historyViewModel.refresh()
        requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).addTextChangedListener(watcher)



            // A null value shows nothing; otherwise the word's favorite flag picks between the
            // added and removed messages.
            historyViewModel.favoriteLiveData().observe(viewLifecycleOwner) { toggledWord ->
                toggledWord?.let {
                    context?.showMessage(
                        if (it.favorite) R.string.added_as_favorite else R.string.removed_from_favorite
                    )
                }
            }

        updateLanguageHint()

        // Re-runs the hint whenever the stored language changes, for example after languageDialog
        // closes.
        LanguagePrefs
            .languageLiveData
            .observe(viewLifecycleOwner) {
                updateLanguageHint()
            }
    }

    /**
     * Filled heart when the matched entry is a favorite, outline heart otherwise.
     */
    private fun updateFavoriteIcon(filtered: WordEntity) {
        if (filtered.favorite) {
            AppUtils.setTint(requireView().findViewById<ImageView>(R.id.ivFavorite), android.R.color.black)
            requireView().findViewById<ImageView>(R.id.ivFavorite).setImageDrawable(requireView().findViewById<ImageView>(R.id.ivFavorite).context
                .getDrawable(R.drawable.ic_favorite_24dp))
        } else {
            showUnfavoriteIcon()
        }
    }

    private val focusRunnable = Runnable {
        // Cleared first so onResume will not post it again once it has run.
        focusPending = false
        // Guards against the view being destroyed while the post was pending.
        if (view?.findViewById<EditText>(R.id.tvFirstRecongnizedWord) != null) {
            requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).requestFocus()
            showKeyboard(requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord))
        }
    }

    /**
     * When App.returnToSettings is set, clears it, pops back to mainFragment (kept on the stack)
     * and opens settingsFragment on top; otherwise it only pops to mainFragment.
     */
    private fun handleBack() {
        if (App.returnToSettings) {
            App.returnToSettings = false
            controller.popBackStack(R.id.mainFragment, false)
            controller.navigate(R.id.settingsFragment, null, null)
        } else {
            controller.popBackStack(R.id.mainFragment, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_text_pronunciation, container, false)
    }

    private fun updateLanguageHint() {
        // May run from onResume or the language observer; returns early when there is no view.
        if (view?.findViewById<TextView>(R.id.tvLangHint) == null) return
        val langCode = LanguagePrefs.getLanguage(requireContext())
        // Only "ja", "fr" and "es" get their own names; any other code, such as "de", is shown as
        // English.
        val langNameRes = when (langCode) {
            "ja" -> R.string.japanese
            "fr" -> R.string.french
            "es" -> R.string.spanish
            else -> R.string.english
        }
        requireView().findViewById<TextView>(R.id.tvLangHint).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvYourLanguage).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvYourLanguage).setText(langNameRes)

        // The device locale from Resources.getSystem decides, not the stored language: on an
        // English device all three language views are hidden, otherwise they are shown.
        if (Resources.getSystem().configuration.locale.language == "en") {
            requireView().findViewById<TextView>(R.id.tvLangHint).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvYourLanguage).visibility = View.GONE
            requireView().findViewById<android.widget.ImageView>(R.id.ivEditLanguage).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvLangHint).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvYourLanguage).visibility = View.VISIBLE
            requireView().findViewById<android.widget.ImageView>(R.id.ivEditLanguage).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts focus again only when onPause cancelled it before it ran; removing first keeps one
        // pending post at most.
        if (focusPending) {
            handler.removeCallbacks(focusRunnable)
            handler.postDelayed(focusRunnable, 500)
        }
        // Refreshes the hint in case the stored language changed while the screen was paused.
        updateLanguageHint()
    }

}
