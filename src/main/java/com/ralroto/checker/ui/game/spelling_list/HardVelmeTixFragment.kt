/*
 * Shows a list of hard spelling words loaded by the `listId` navigation argument, with play,
 * voice-answer and favorite actions on each row. Play speaks the word through the nav-graph-scoped
 * `SpellingViewModel`. Voice stores the tapped row with `setSelectedWrapper` and then passes
 * recognized strings to `handleVoiceInput`. Those strings come from the callback registered in
 * `onCreate`, from `onActivityResult`, or, when auto-answer is checked, from the word's own text.
 * When a practice result has `showTryAgain` set, a dialog opens, and closing it requests voice
 * input again.
 */
package com.ralroto.checker.ui.game.spelling_list

import app.spelling.ui.SpellingAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import args.HardSpellingGameFragmentArgs
import com.ralroto.checker.R
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.HardSpellingPracticeState
import com.ralroto.checker.ui.BaseActivity
import com.ralroto.checker.ui.game.dialogs.WrongSpellingDialog
import com.ralroto.checker.ui.history.HistoryViewModel
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.utils.Resource
import com.ralroto.checker.utils.SharedPrefManager
import com.ralroto.checker.utils.Status
import extensions.addDivider
import analytics.logScreenView
import util.ClipboardHelper
import logging.AnalyticsLogger

class HardVelmeTixFragment : Hilt_HardVelmeTixFragment() {
    /**
     * The safe cast gives null when the host is not a `BaseActivity`, so `showLoading` and
     * `hideLoading` then do nothing.
     */
    private val baseActivity get() = activity as? BaseActivity
    private lateinit var adapter: SpellingAdapter
    private val spellingListViewModel: SpellingListViewModel by viewModels()
    private val historyViewModel: HistoryViewModel by viewModels()

    /**
     * Scoped to `nav_graph_main`, so this instance is shared with other destinations of that
     * graph, and `stopAll` in `onPause` acts on the shared one.
     */
    private val spellingViewModel: SpellingViewModel by navGraphViewModels(
        R.id.nav_graph_main
    )

    val navArgs: HardSpellingGameFragmentArgs by navArgs()
    /**
     * Stays null until the first list emission that carries data, is set once then, and is never
     * updated after that.
     */
    private var allPracticed: Boolean? = null

    /**
     * Each getter runs `findViewById` on every access. These three use `requireView` and throw
     * without a view, while `tvTitle` and `tvEmpty` use `view?` and are skipped instead.
     */
    private val ivBack get() = requireView().findViewById<ImageView>(R.id.ivBack)
    private val cbAutoAnswer get() = requireView().findViewById<CheckBox>(R.id.cbAutoAnswer)
    private val rvList get() = requireView().findViewById<RecyclerView>(R.id.rvList)
    private val tvTitle get() = view?.findViewById<TextView>(R.id.tvTitle)
    private val tvEmpty get() = view?.findViewById<TextView>(R.id.tvEmpty)

    /**
     * Lazy, because `requireContext` only works once the fragment is attached.
     */
    private val prefs: SharedPrefManager by lazy {
        SharedPrefManager.getOrCreate(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added with the fragment as lifecycle owner, so the callback is removed with the
        // fragment, and system back behaves like `ivBack`.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Registered in `onCreate`, before any row click can request permission. A denial opens
        // the permission dialog unless `doNotShowVoiceDialog` is set.
        requestAudioPermission(
            onGranted = { startSpeechRecognition("en", requireContext()) },
            onDenied = {
                if (!prefs.doNotShowVoiceDialog) {
                    findNavController()
                        .navigate(R.id.permissionDeniedDialog)
                }

            }
        )

        // Recognizer results take the same path as results arriving in `onActivityResult`.
        registerSpeechCallback { handleSpeechResults(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_hard_spelling_game, container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops the shared view model's work whenever the fragment leaves the foreground.
        spellingViewModel.stopAll()
    }

    override fun onResume() {
        super.onResume()
        logScreenView("HardSpellingAddLanguageFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivBack.setOnClickListener {
            navigateUp()
        }

        // The three lambdas handle play, voice and favorite, in that order.
        adapter = SpellingAdapter(requireContext(),
            {
                AnalyticsTracker.logEvent(context, "${"hard_spelling"}_play_clicked")
                // Handle play action
                spellingViewModel.speakInLocale("en", it.spelling.text)
            },
            {
                AnalyticsTracker.logEvent(context, "${"hard_spelling"}_voice_clicked")
                // Handle voice action; when checked, the word itself is taken as the answer
                if (!cbAutoAnswer.isChecked) {
                    launchPermissionRequest()
                    spellingListViewModel.setSelectedWrapper(it)
                } else {
                    spellingListViewModel.setSelectedWrapper(it)
                    spellingListViewModel.handleVoiceInput(
                        arrayListOf(it.spelling.text)
                    )
                }
            },
            {
                AnalyticsTracker.logEvent(context, "${"hard_spelling"}_favorite_clicked")
                // Handle favorite action

                spellingListViewModel.toggleFavorites(it)

                historyViewModel.addTextToFavoriteItem(
                    it.spelling.text,
                    FavoriteSource.HARD_SPELLING,
                    it.spelling.description,
                    it.spelling.transcription ) { }
            }
        )


        rvList.apply {
            // The qualified `this` is needed because a bare `adapter` inside `apply` would refer
            // to the RecyclerView's own property.
            adapter = this@HardVelmeTixFragment.adapter
            layoutManager = LinearLayoutManager(view.context)
        }

        rvList.addDivider(
            R.drawable.inset_divider
        )

        // A null resource is ignored. A resource without data clears the rows and shows the empty
        // text.
        spellingListViewModel.list.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                if (resource.data != null) {
                    // True only when exactly five items are practiced. For example, four or six
                    // practiced items give false.
                    val practicedAll = resource.data.list.filter { it.practiced }.size == 5
                    if (allPracticed == null) {
                        allPracticed = practicedAll
                    }
                    adapter.setItems(resource.data.list)
                    tvTitle?.text = resource.data.title
                    tvEmpty?.visibility = View.GONE
                } else {
                    adapter.setItems(emptyList())
                    tvEmpty?.visibility = View.VISIBLE
                }
            }
        }

        // Only a success with `showTryAgain` acts here. Messages reach the default `onError`,
        // which shows them through `ClipboardHelper`.
        spellingListViewModel.practiceResult.observe(viewLifecycleOwner, createResourceObserver<HardSpellingPracticeState>(
            onSuccess = {
                if (it.showTryAgain) {
                    showWrongSpellingDialog()
                }
            }
        ))

        // Runs on every view creation, so returning to this screen from the back stack fetches the
        // list again.
        spellingListViewModel.fetchList(navArgs.listId)

    }

    private fun <T> createResourceObserver(
        z: Boolean = true,
        onError: (String) -> Unit = { message -> context?.let { ClipboardHelper.showMessage(it, message) } },
        onSuccess: (T) -> Unit = {  }
    ): Observer<Resource<T>> {
        return Observer { resource ->
            when (resource.status) {
                // Non-null data goes to `onSuccess`. Otherwise `onError` gets the message, or an
                // empty string when there is none.
                Status.IdleState -> {
                    hideLoading()
                    resource.data?.let {
                        onSuccess(it)
                    } ?: onError(resource.message ?: "")
                    if (z) {
                        hideLoading()
                    }
                }

                Status.LoadingState -> {
                    hideLoading()

                    resource.message?.let {
                        onError(it)
                    }
                }

                Status.FailedState -> {
                    if (z) {
                        showLoading()
                    }
                }
            }
        }
    }

    private fun hideLoading() {
        baseActivity?.onConnectionRestored()
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Null results are dropped.
     */
    private fun handleSpeechResults(results: ArrayList<String>?) {
        results?.let {
            spellingListViewModel.handleVoiceInput(it)
        }
    }

    private fun showLoading() {
        baseActivity?.onConnectionLost()
    }

    private fun showWrongSpellingDialog() {
        val newFragment = WrongSpellingDialog.create()
        // A local function, so the listener can reach `newFragment`. It dismisses the dialog and
        // starts a new voice request so the word can be tried again.
        fun onClose(view: View) {
            newFragment.dismiss()
            launchPermissionRequest()
        }
        newFragment.setCloseListener(::onClose)
        newFragment.show(childFragmentManager, "wrong_spelling_dialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither `requestCode` nor `resultCode` is checked, so any result with data is searched
        // for `EXTRA_RESULTS`, and a null intent is ignored.
        data?.apply {
            AnalyticsLogger.log("ACTIVITYRESULT HARD")
            val matches = extras?.getStringArrayList(RecognizerIntent.EXTRA_RESULTS)
            handleSpeechResults(matches)
        }
    }

    companion object
}
