/*
 * Shows the saved word history as a list in which each row can be spoken, copied, favorited,
 * shared or deleted, and a tap opens a details dialog. The fragment asks HistoryViewModel to fetch
 * the history, and LiveData observers push the list into HistoryAdapter and toggle the empty-state
 * text. Results of copy, share, favorite and delete come back through other observers. Speech runs
 * through a SpellingViewModel shared across the navigation graph and is stopped on pause and when
 * dialogs close. SharedPrefManager flags link sharing to the rate prompt: markShareCompleted
 * records the share time, and onResume reads it.
 */
package com.ralroto.checker.ui.history

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import util.ClipboardHelper
import helpers.WordFormatter
import util.ShareHelper
import util.copyToClipboard as copyText
import features.FeatureFlags
import com.ralroto.checker.R
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.rate.RateUsActivity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.utils.InternetUtil
import com.ralroto.checker.utils.SharedPrefManager
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import java.util.Calendar

class HistoryFragment : Hilt_HistoryFragment() {

    companion object

    /**
     * Lazy because requireContext only works once the fragment is attached, so the first read must
     * happen after attachment.
     */
    private val prefs: SharedPrefManager by lazy { SharedPrefManager.get(requireContext())}

    private lateinit var adapter: HistoryAdapter

    private val viewModel: HistoryViewModel by viewModels()
    /**
     * Scoped to nav_graph_main, so the same speech engine and its speaking state are shared with
     * other destinations in that graph.
     */
    private val spellingViewModel: SpellingViewModel by navGraphViewModels(R.id.nav_graph_main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the remove action does not
        // appear.
        setHasOptionsMenu(true)
    }

    /**
     * Acts only while showSessionLike is true and then clears it, so later shares leave the stored
     * time and counter alone until something sets the flag again. The context check keeps the lazy
     * prefs from calling requireContext while detached.
     */
    fun markShareCompleted() {
        if (context != null) {
            if (prefs.showSessionLike) {
                prefs.showSessionLike = false
                prefs.showAppLikeInvoked = System.currentTimeMillis()
                prefs.showAppLikeCounter = 1
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fr_history, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads adapter.itemCount, so it relies on the adapter assigned in onViewCreated. The remove
     * action opens a dialog only for a non-empty list and then falls through to super's return
     * value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                return true
            }
            R.id.action_remove -> {
                if (adapter.itemCount > 0) {
                    showRemoveAllDialog {
                        viewModel.deleteAll()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Stops any speech when the screen leaves the foreground, including speech started from
        // the details dialog.
        spellingViewModel.stopAll()
    }

    override fun onResume() {
        super.onResume()
        // Opens the rate screen when the app was shared less than two minutes ago
        if (InternetUtil.isNetworkAvailable()) {
            // A counter of 1 means markShareCompleted ran and the prompt has not been shown yet.
            // For example, a share at time T gives a rateTimer of T plus 120000 ms. Resuming at T
            // plus 90 s opens the rate screen and resets the counter to 0, so it opens only once.
            // Resuming at T plus 180 s leaves the counter at 1 and shows nothing.
            if (!prefs.appRated && prefs.showAppLikeCounter == 1) {
                val rateTimer = Calendar.getInstance().apply {
                    timeInMillis = prefs.showAppLikeInvoked
                    add(Calendar.MINUTE, 2)
                }
                if(System.currentTimeMillis() < rateTimer.timeInMillis){
                    prefs.showAppLikeCounter = 0
                    AnalyticsLogger.logMessage("TRATE @ US ")
                    RateUsActivity.start(requireContext(), 1)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.history)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(::onNavigationClicked)

        // The lambdas are passed by position, so their order must match HistoryAdapter's
        // constructor: details, speak, copy, favorite, share, delete.
        adapter = HistoryAdapter(
            requireContext(),
            ::showDetailsDialog,
            {
                AnalyticsTracker.logEvent(context, "history_word_speak")
                // A null or blank sourceLang falls back to prefs.selectedLanguage, so an item with
                // sourceLang "" and a selected language of "de" is spoken in "de". Otherwise the
                // item's own language is used.
                val lang = if (it.sourceLang.isNullOrBlank()) {
                    if (prefs.selectedLanguage != "en") prefs.selectedLanguage else "en"
                } else it.sourceLang ?: "en"
                spellingViewModel.speakInLocale(lang, it.text)
            },
            {
                AnalyticsTracker.logEvent(context, "history_word_copy")
                viewModel.copyItemText(requireContext(), it)
            },
            {
                AnalyticsTracker.logEvent(context, "history_word_favorite")
                // Removing a favorite needs confirmation, while adding one goes straight to the
                // view model, with a null description stored as an empty string and a no-op
                // completion callback.
                if (it.favorite) {
                    showUnfavoriteDialog { viewModel.favoriteItem(it) }
                } else {
                    viewModel.addTextToFavoriteItem(it.text, FavoriteSource.TYPE, it.description ?: "") {}
                }
            },
            {
                AnalyticsTracker.logEvent(context, "history_word_share")
                // Records the share for the rate prompt before the share intent is built.
                markShareCompleted()
                viewModel.shareItem(it)
            },
            {
                AnalyticsTracker.logEvent(context, "history_word_delete")
                showRemoveWordDialog { viewModel.deleteItem(it) }
            }
        )
        view.findViewById<RecyclerView>(ViewIds.rvHistory).adapter = adapter
        view.findViewById<RecyclerView>(ViewIds.rvHistory).layoutManager = LinearLayoutManager(view.context)

        // A null emission is ignored. An empty list hides nothing but shows the empty-history
        // text.
        viewModel.observeHistory().observe(viewLifecycleOwner) {
            it?.let {
                adapter.setItems(it)
                view.findViewById<TextView>(ViewIds.tvEmptyHistory).visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }

        viewModel.observeCopyItem().observe(viewLifecycleOwner) {
            context?.let { ClipboardHelper.showToast(it, R.string.copied_to_clip_board) }
        }

        viewModel.observeShareIntent().observe(viewLifecycleOwner) {
            it?.let {
                val chooser = Intent.createChooser(it, getString(R.string.share_title))
                startActivity(chooser)
            }
        }

        // Redraws every row so the favorite icons reflect the new state.
        viewModel.observeFavoriteItem().observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        // Refetching makes the history observer above replace the adapter's items with the list
        // that remains.
        viewModel.observeDeleteItem().observe(viewLifecycleOwner) {
            viewModel.fetchHistory()
            adapter.notifyDataSetChanged()
        }

        // Tied to the view lifecycle, so the launch is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchHistory()
        }

        // The safe call lets layouts without ivClearHistory skip this listener, while
        // tvClearHistory must exist.
        view.findViewById<ImageView>(R.id.ivClearHistory)?.setOnClickListener(::onDeleteAllClicked)
        view.findViewById<TextView>(ViewIds.tvClearHistory).setOnClickListener(::onClearButtonClicked)


    }


    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun onNavigationClicked(view: View) {
        navigateBack()
    }

    /**
     * An empty list shows a toast instead of the confirmation dialog.
     */
    private fun onDeleteAllClicked(view: View) {
        if (adapter.itemCount > 0) {
            showRemoveAllDialog { viewModel.deleteAll() }
        } else {
            Toast.makeText(context, getString(R.string.history_is_empty), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onClearButtonClicked(view: View) {
        if (adapter.itemCount > 0) {
            showRemoveAllDialog { viewModel.deleteAll() }
        } else {
            Toast.makeText(context, getString(R.string.history_is_empty), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Debounce flag for the details dialog. Taps at 0 ms and 300 ms open one dialog because the
     * second is dropped, while a tap at 600 ms opens another.
     */
    private var isOpeningDetails = false
    /**
     * Kept so the back-key listener can dismiss the dialog it belongs to.
     */
    private var detailsDialog: AlertDialog? = null

    private fun showDetailsDialog(entity: WordEntity) {
        if (isOpeningDetails) return
        isOpeningDetails = true
        lifecycleScope.launch {
            kotlinx.coroutines.delay(500)
            isOpeningDetails = false
        }
        try {
            // Silences speech from the list before the dialog takes focus.
            spellingViewModel.stopAll()

            val builder = AlertDialog.Builder(requireContext(), R.style.LanguageDialogTheme)
            // Inflated without a parent because the AlertDialog supplies its own container.
            val view = layoutInflater.inflate(R.layout.dialog_history_details, null)
            builder.setView(view)

            val tvWord = view.findViewById<TextView>(R.id.tvWordText)
            val tvDesc = view.findViewById<TextView>(R.id.tvDescriptionText)
            val ivCopy = view.findViewById<ImageView>(R.id.ivCopy)
            val ivShare = view.findViewById<ImageView>(R.id.ivShare)
            val ivPlay = view.findViewById<ImageView>(R.id.ivPlay)

            tvWord.text = entity.text
            tvDesc.text = WordFormatter.describe(entity)

            ivCopy.setOnClickListener { onCopyWordClicked(entity, it) }
            ivShare.setOnClickListener { onShareWordClicked(entity, it) }
            ivPlay.setOnClickListener { onSpeakWordClicked(entity, it) }

            // Handling only an ACTION_UP that was not cancelled makes one back press dismiss the
            // dialog once, and returning true consumes the key. Every other key returns false and
            // gets default handling.
            builder.setOnKeyListener { di, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    spellingViewModel.stopAll()
                    detailsDialog?.dismiss()
                    true
                } else false
            }
            // Covers every dismissal path, including touches outside, so speech never outlives the
            // dialog.
            builder.setOnDismissListener { spellingViewModel.stopAll() }

            val dialog = builder.create()
            dialog.setCancelable(true)
            dialog.window?.setBackgroundDrawableResource(R.drawable.bg_white_primary_8dp)
            dialog.show()
            detailsDialog = dialog
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            e.printStackTrace()
        }
    }

    private fun onCopyWordClicked(entity: WordEntity, view: View) {
        try {
            AnalyticsTracker.logEvent(context, "dictionary_search_word_copy")
            // Copies directly, unlike the row copy action, which goes through the view model and
            // its copy observer.
            copyText(requireContext(), entity.text)
            context?.let { ClipboardHelper.showToast(it, R.string.copied_to_clip_board) }
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            e.printStackTrace()
        }
    }

    private fun onShareWordClicked(entity: WordEntity, view: View) {
        try {
            AnalyticsTracker.logEvent(context, "dictionary_search_word_share")
            markShareCompleted()
            // Shares through ShareHelper directly rather than through the view model's
            // share-intent observer.
            ShareHelper.shareText(requireContext(), entity.text)
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            e.printStackTrace()
        }
    }

    private fun onSpeakWordClicked(entity: WordEntity, view: View) {
        try {
            AnalyticsTracker.logEvent(context, "dictionary_search_word_share")
            // Acts as a toggle, so a tap while speaking stops the speech. Otherwise every branch
            // below speaks entity.text through speakPrimary.
            if (spellingViewModel.isSpeaking()) {
                spellingViewModel.stopAll()
            } else {
                if (!FeatureFlags.isEnabled(requireContext())) {
                    if (entity.description.isNullOrBlank()) {
                        spellingViewModel.speakPrimary(entity.text)
                    } else {
                        spellingViewModel.speakPrimary(entity.text)
                    }
                } else {
                    spellingViewModel.speakPrimary(entity.text)
                }
            }
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * The callback runs only when the primary button is pressed. Cancel just dismisses, and the
     * tag keeps this dialog distinct in childFragmentManager.
     */
    private fun showRemoveAllDialog(callback: () -> Unit) {
        AnalyticsTracker.logEvent(context, "history_remove_all_clicked")
        val dialog = ClearHistoryDialog.Factory.create()
        dialog.setDialogTexts(
            getString(R.string.dialog_history_remove_all_title),
            getString(R.string.remove_all),
            getString(R.string.dialog_cancel)
        )
        dialog.setPrimaryListener { view -> onRemoveAllConfirmed(dialog, callback, view) }
        dialog.setSecondaryListener { view -> onRemoveAllCancelled(dialog, view) }
        dialog.show(childFragmentManager, "remove_all_dialog")
    }

    /**
     * Dismisses first so the dialog is gone before the deletion triggers list updates.
     */
    private fun onRemoveAllConfirmed(dialog: ClearHistoryDialog, callback: () -> Unit, view: View) {
        dialog.dismissDialog()
        callback()
    }

    private fun onRemoveAllCancelled(dialog: ClearHistoryDialog, view: View) {
        dialog.dismissDialog()
    }

    /**
     * Uses the same ClearHistoryDialog type with single-word texts, and it logs the same event
     * name as the remove-all dialog.
     */
    private fun showRemoveWordDialog(callback: () -> Unit) {
        AnalyticsTracker.logEvent(context, "history_remove_all_clicked")
        val dialog = ClearHistoryDialog.Factory.create()
        dialog.setDialogTexts(
            getString(R.string.dialog_history_remove_word_title),
            getString(R.string.remove),
            getString(R.string.dialog_cancel)
        )
        dialog.setPrimaryListener { view -> onRemoveWordConfirmed(dialog, callback, view) }
        dialog.setSecondaryListener { view -> onRemoveWordCancelled(dialog, view) }
        dialog.show(childFragmentManager, "remove_word_dialog")
    }

    private fun onRemoveWordConfirmed(dialog: ClearHistoryDialog, callback: () -> Unit, view: View) {
        dialog.dismissDialog()
        callback()
    }

    private fun onRemoveWordCancelled(dialog: ClearHistoryDialog, view: View) {
        dialog.dismissDialog()
    }

    /**
     * Not cancelable, so the user must choose a button. The callback runs only on yes, and any
     * failure building the dialog is logged and the item stays favorited.
     */
    private fun showUnfavoriteDialog(callback: () -> Unit) {
        try {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(R.string.do_you_want_to_unfavorite)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.yes) { dialog, which -> onUnfavoriteConfirmed(callback, dialog, which) }
            builder.setNegativeButton(android.R.string.cancel) { dialog, which -> onUnfavoriteCancelled(dialog, which) }
            builder.show()
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * The callback runs before the dismiss, so the unfavorite request is issued even if dismissing
     * fails.
     */
    private fun onUnfavoriteConfirmed(callback: () -> Unit, dialog: DialogInterface, which: Int) {
        callback()
        dialog.dismiss()
    }

    private fun onUnfavoriteCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
