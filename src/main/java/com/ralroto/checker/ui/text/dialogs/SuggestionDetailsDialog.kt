/*
 * Shows one word in a dialog, with its text, description and favorite state, and actions to copy,
 * share, favorite, speak and close. On creation it passes the navigation-argument word to the
 * suggestions model. Once the view exists, it observes that model's current word to fill the views
 * and attach the click handlers, and its favorite stream to refresh the icon. Speech runs through
 * a spelling model shared across the main navigation graph, so playback can outlive the dialog
 * unless it is stopped on close or back.
 */
package com.ralroto.checker.ui.text.dialogs

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.analytics.AnalyticsTracker
import com.ralroto.checker.R
import com.ralroto.checker.databinding.DialogSuggestionDetailsBinding
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.ui.text.SuggestionsViewModel
import com.ralroto.checker.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.describe
import extensions.setColor
import extensions.toast
import util.ClipboardHelper
import app.util.ImageBinder
import util.ShareHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import language.AppLanguageManager as LanguageHelper
import navargs.SuggestionDetailsDialogArgs
import logging.AnalyticsLogger as ErrorTracker
import delegates.FragmentBinding as ViewBindingDelegate

@AndroidEntryPoint
class SuggestionDetailsDialog : Hilt_SuggestionDetailsDialog() {
    override val binding: DialogSuggestionDetailsBinding by ViewBindingDelegate(DialogSuggestionDetailsBinding::class.java)
    private val suggestionsModel by viewModels<SuggestionsViewModel>()
    /**
     * Scoped to the main navigation graph rather than this dialog, so the same instance and its
     * speaking state persist after dismissal.
     */
    private val spellingModel by navGraphViewModels<SpellingViewModel>(R.id.nav_graph_main)
    @Inject
    lateinit var prefs: SharedPrefManager

    private val args by navArgs<SuggestionDetailsDialogArgs>()

    private fun updateUsageStats() {
        // Does nothing when the fragment is detached or injection has not yet filled in the
        // preferences.
        if (context != null && this::prefs.isInitialized) {
            // Clears the session flag, stamps the current time and sets the counter to 1.
            prefs.showSessionLike = false
            prefs.showAppLikeInvoked = System.currentTimeMillis()
            prefs.showAppLikeCounter = 1
        }
    }

    /**
     * Runs again for every non-null word the observer delivers, replacing the previous listeners
     * so each handler captures the latest entity.
     */
    private fun bindActions(entity: WordEntity) {
        binding.copyLayout.setOnClickListener {
            try {
                AnalyticsTracker.logEvent(context = context, eventName = "dictionary_search_word_copy")
                // Only the word text is copied, not its description.
                ClipboardHelper.copy(requireContext(), entity.text)
                context?.toast(R.string.copied_to_clip_board)
            } catch (e: Exception) {
                ErrorTracker.recordException(e)
                e.printStackTrace()
            }
        }

        binding.shareLayout.setOnClickListener {
            try {
                AnalyticsTracker.logEvent(context = context, eventName = "dictionary_search_word_share")
                updateUsageStats()
                context?.toast(R.string.copied_to_clip_board)
                ShareHelper.share(requireContext(), entity.text)
            } catch (e: Exception) {
                ErrorTracker.recordException(e)
                e.printStackTrace()
            }
        }

        binding.menuButton.setOnClickListener {
            // Toggling is left to the model; the icon changes when the favorite stream emits and
            // updateFavorite re-reads the repository.
            suggestionsModel.favoriteWord(entity)
        }

        binding.speakIcon.setOnClickListener {
            try {
                AnalyticsTracker.logEvent(context = context, eventName = "dictionary_search_word_share")
                // The icon acts as a toggle: a tap while speech is playing stops it instead of
                // starting new speech.
                if (spellingModel.speaking) {
                    spellingModel.stopAll()
                } else if (!LanguageHelper.isEnglishLang(requireContext())) {
                    // In a non-English UI, a blank description speaks only the word; otherwise it
                    // speaks the word, two spaces, then describe().
                    if (entity.description.isNullOrBlank()) {
                        spellingModel.speakPrimary(entity.text)
                    } else
                        spellingModel.speakPrimary(entity.text + "  " + entity.describe())
                } else {
                    // In an English UI the word is paired with its en text, and a null en becomes
                    // an empty string.
                    spellingModel.speakBilingual(entity.text, entity.en ?: "")
                }
            } catch (e: Exception) {
                ErrorTracker.recordException(e)
                e.printStackTrace()
            }
        }

        binding.closeIcon.setOnClickListener {
            AnalyticsTracker.logEvent(context = context, eventName = "dictionary_search_word_close")
            dismiss()
            // Speech is stopped explicitly because the shared spelling model is not cleared by
            // dismissing this dialog.
            spellingModel.stopAll()
        }

        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                spellingModel.stopAll()
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun showWord(entity: WordEntity) {
        binding.titleText.text = entity.text
        updateFavorite(entity, binding.menuButton)
        // The English UI shows the en text, which may be null, while other languages show
        // describe().
        binding.descriptionText.text = if (LanguageHelper.isEnglishLang(requireContext())) entity.en else entity.describe()
    }

    private fun subscribeToEvents() {
        // Bound to the view lifecycle; null values are skipped, so the previous word stays on
        // screen.
        suggestionsModel.currentWordLiveData.observe(
            viewLifecycleOwner,
            { entity ->
                if (entity != null) {
                    showWord(entity)
                    bindActions(entity)
                }
            }
        )
        suggestionsModel.favoriteWordLiveData.observe(viewLifecycleOwner, {
            if (it != null) updateFavorite(it, binding.menuButton)
        })

    }

    private fun updateFavorite(entity: WordEntity, imageView: ImageView) {
        lifecycleScope.launch {
            val result = suggestionsModel.repository.get(entity.toFavoriteWord())
            // A successful non-null lookup means the word is saved and shows the filled icon,
            // while a null result shows the outline icon. A failed lookup leaves the icon
            // unchanged.
            if (result.isSuccess) {
                if (result.getOrNull() != null) {
                    imageView.setColor(R.color.white)
                    ImageBinder.setDrawableFromResource(imageView, R.drawable.ic_text_faved)
                } else {
                    imageView.setColor(android.R.color.white)
                    ImageBinder.setDrawableFromResource(imageView, R.drawable.ic_text_fav)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so this request is made before the observers are
        // attached.
        suggestionsModel.checkInFavorite(args.word)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToEvents()
    }
}
