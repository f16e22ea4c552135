/*
 * Shows a spelling-practice calendar: the fragment inflates a day list, feeds it from the view
 * model's dashboard state, and sends day taps to practice, a locked notice or a continue prompt,
 * depending on each day's state. Dashboard results come in as Resource values and pass through
 * createResourceObserver, which routes them to the adapter or to the error handler and toggles the
 * loading indicator on the hosting BaseActivity. The first event from the view model opens a
 * one-time dialog that offers practice for the key returned by getYesterdayKey. Back presses, the
 * toolbar home item and the back button all lead to the main fragment.
 */
package com.ralroto.checker.ui.game.spelling

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import app.fragment.ext.FragmentAnalytics
import com.ralroto.checker.R
import com.ralroto.checker.models.DayState
import com.ralroto.checker.models.ViewItem
import com.ralroto.checker.ui.BaseActivity
import com.ralroto.checker.ui.game.dialogs.SpellingDialog
import com.ralroto.checker.utils.Resource
import com.ralroto.checker.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import velmetix.VelmeTixAdapter
import util.ClipboardHelper

@AndroidEntryPoint
class VelmeTixFragment : Hilt_VelmeTixFragment() {

    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    private val viewModel: VelmeTixViewModel by viewModels()
    /**
     * Set once the first view-model event has opened the missing-day dialog. It lives on the
     * fragment instance rather than the view, so the dialog is not shown again when the view is
     * recreated.
     */
    private var initialLoadDone = false

    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first touched
     * in onViewCreated.
     */
    private val adapter by lazy {
        VelmeTixAdapter(
            context = requireContext(),
            onDayClickListener = { dayKey -> onDayClicked(dayKey) },
            onClickListener = { startPractice() },
            onAddClickListener = { openAddLanguage() }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher only routes back
        // presses here while the fragment is at least started, and it removes the callback on
        // destroy.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClicked()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_spelling_game, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a child screen counts as another view.
        FragmentAnalytics.logScreenView(this, "HardSpellingCalendarFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(ViewIds.backButton).setOnClickListener { onBackButtonTapped(it) }
        requireView().findViewById<RecyclerView>(ViewIds.daysList).adapter =
            adapter
        requireView().findViewById<RecyclerView>(ViewIds.daysList).layoutManager =
            LinearLayoutManager(requireContext())

        // The flow is turned into LiveData tied to the view lifecycle, so updates stop when the
        // view is destroyed and a recreated view receives the latest value again.
        viewModel.dashboardState.asLiveData()
            .observe(viewLifecycleOwner, createResourceObserver(
                onSuccess = { items: List<ViewItem> ->
                    adapter.setItems(items)
                }
            ))

        // Requested after the observer is attached.
        viewModel.buildDashboard()

        lifecycleScope.launchWhenStarted {
            // The observer is only added once the fragment reaches STARTED. Any event then opens
            // the missing-day dialog if the flag is still false, whatever the event holds.
            viewModel.events.observe(viewLifecycleOwner) { event ->
                if (!initialLoadDone) {
                    showMissingDayDialog()
                    initialLoadDone = true
                }
            }
        }
    }

    /**
     * Builds an observer that maps Resource.status onto loading calls and the success and error
     * callbacks. The loading flag decides whether FailedState calls showLoading. By default an
     * error message goes to ClipboardHelper.copy, and nothing happens if the fragment has no
     * context.
     */
    fun <T> createResourceObserver(
        loading: Boolean = true,
        onError: (String) -> Unit = { message -> context?.let { ClipboardHelper.copy(it, message) } },
        onSuccess: (T) -> Unit = {}
    ) = Observer<Resource<T>> { res ->
        when (res.status) {
            Status.LoadingState -> {
                hideLoading()
                res.message?.let { onError(it) }
            }

            Status.FailedState -> {
                if (loading) showLoading()
            }

            Status.IdleState -> {
                hideLoading()

                // An IdleState without data goes to onError, using an empty message if none is
                // set.
                val data = res.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    onError(res.message ?: "")
                }

                if (loading) hideLoading()
            }
        }
    }

    fun hideLoading() {
        // Both loading helpers do nothing when the host activity is not a BaseActivity.
        baseActivity?.onConnectionRestored()
    }

    fun showLoading() {
        baseActivity?.onConnectionLost()
    }

    private fun onBackClicked() {
        AnalyticsTracker.logEvent(context, "hard_spelling_back_clicked")
        // Pops back to mainFragment with inclusive set to false, so mainFragment stays on the
        // stack and becomes visible.
        NavigationHelper.navController(this).popBackStack(R.id.mainFragment, false)
    }

    private fun onBackButtonTapped(view: View) {
        onBackClicked()
    }

    private fun startPractice() {
        AnalyticsTracker.logEvent(context, "hard_spelling_start_practice_clicked")
        NavigationHelper.navController(this).navigate(R.id.spellingListFragment, bundleOf("day" to ""))
    }

    private fun startPracticeByDay(day: String) {
        // Runs before navigation, so the view model updates the spelling tag for every
        // day-specific start, including the one reached from the missing-day dialog.
        viewModel.updateSpellingTag()
        AnalyticsTracker.logEvent(context, "hard_spelling_start_practice_by_day_clicked")
        NavigationHelper.navController(this).navigate(R.id.spellingListFragment, bundleOf("day" to day))
    }


    private fun showContinueDialog(day: String) {
        AnalyticsTracker.logEvent(context, "hard_spelling_show_continue_dialog")
        val dialog =
            SpellingDialog.create()

        dialog.setContent(
            getString(R.string.dialog_day_completed),
            getString(R.string.dialog_want_continue),
            getString(R.string.dialog_complete),
            getString(R.string.dialog_cancel)
        )
        dialog.setConfirmListener {
            onContinueConfirmed(dialog, day, it)
        }
        dialog.setCancelListener {
            onContinueCancelled(dialog, it)
        }

        dialog.show(childFragmentManager, "finish_day_dialog")
    }

    private fun onContinueConfirmed(dialog: SpellingDialog, day: String, btn: View) {
        dialog.dismiss()
        startPracticeByDay(day)
    }

    private fun onContinueCancelled(dialog: SpellingDialog, btn: View) {
        dialog.dismiss()
    }

    private fun showLockedDialog(day: String) {
        AnalyticsTracker.logEvent(context, "hard_spelling_show_locked_dialog")
        // Maps "day1" to "day7" to weekday names from Monday to Sunday. For example, "day3"
        // becomes the Wednesday string. Any other key falls back to Sunday. The name can be null
        // if the fragment has lost its context.
        val dayName = when (day) {
            "day1" -> context?.getString(R.string.monday)
            "day2" -> context?.getString(R.string.tuesday)
            "day3" -> context?.getString(R.string.wednesday)
            "day4" -> context?.getString(R.string.thursday)
            "day5" -> context?.getString(R.string.friday)
            "day6" -> context?.getString(R.string.saturday)
            "day7" -> context?.getString(R.string.sunday)
            else -> context?.getString(R.string.sunday)
        }


        val dialog =
            SpellingDialog.create()

        dialog.setContent(
            getString(R.string.dialog_locked),
            String.format(getString(R.string.dialog_day_placeholder), dayName),
            getString(R.string.dialog_ok),
            null
        )
        dialog.setConfirmListener {
            onLockedOkClicked(dialog, it)
        }

        dialog.show(childFragmentManager, "locked_dialog")
    }

    private fun onLockedOkClicked(dialog: SpellingDialog, btn: View) {
        dialog.dismiss()
    }

    private fun showMissingDayDialog() {
        val dialog =
            SpellingDialog.create()

        dialog.setContent(
            getString(R.string.dialog_day_missing),
            getString(R.string.dialog_start_now),
            getString(R.string.start),
            getString(R.string.dialog_cancel)
        )
        dialog.setConfirmListener {
            onMissingDayConfirmed(dialog, it)
        }
        dialog.setCancelListener {
            onMissingDayCancelled(dialog, it)
        }

        dialog.show(childFragmentManager, "missing_day_dialog")
    }

    private fun onMissingDayConfirmed(dialog: SpellingDialog, btn: View) {
        dialog.dismiss()
        // Starts practice for the key the view model returns for yesterday, going through the same
        // path as a day tap.
        startPracticeByDay(viewModel.getYesterdayKey())
    }

    private fun onMissingDayCancelled(dialog: SpellingDialog, btn: View) {
        dialog.dismiss()
    }

    private fun openAddLanguage() {
        AnalyticsTracker.logEvent(context, "hard_spelling_add_language_clicked")
        NavigationHelper.navController(this).navigate(R.id.editLanguageFragment)
    }

    /**
     * OVERDUE days ask for confirmation before practice. DISABLED and LOCKED days only show which
     * weekday they belong to. Every other state goes straight to practice for that day.
     */
    private fun onDayClicked(day: String) {
        val state = viewModel.getDayState(day)
        when (state) {
            DayState.OVERDUE -> showContinueDialog(day)
            DayState.DISABLED, DayState.LOCKED -> showLockedDialog(day)
            else -> startPracticeByDay(day)
        }
    }

    companion object
}
