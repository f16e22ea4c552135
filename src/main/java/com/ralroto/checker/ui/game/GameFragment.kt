/*
 * Runs a spelling quiz screen. It loads a day's questions through GameQuestionsViewModel and shows
 * them in a RecyclerView via GameAdapter, with a Facebook native ad row placed after the second
 * question. The adapter's answer callback writes userAnswer into the view model's question list
 * and republishes it through unanswered, whose observer enables the check button once every answer
 * is set. Checking turns on the adapter's checking and answer display and shows two points per
 * correct answer. System back, the toolbar arrow and the home item all go through handleBack,
 * which opens the result screen for premium users or fully answered games and otherwise asks
 * before leaving.
 */
package com.ralroto.checker.ui.game

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.GameQuestion
import com.ralroto.checker.models.NativeFeedAd
import com.ralroto.checker.ui.BaseFragment
import com.facebook.ads.NativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ralroto.checker.utils.AppPreferences
import spelling.checker.app.ui.game.GameArgs
import spelling.checker.app.ui.game.GameQuestionsViewModel
import spelling.checker.app.ui.game.NativeAdListener
import spelling.checker.app.ui.game.adapter.GameAdapter

class GameFragment : BaseFragment() {

    private val viewModel: GameQuestionsViewModel by viewModels()

    private val navArgs: GameArgs by navArgs()

    /**
     * Kept so showQuitDialog returns early instead of stacking a second dialog while one is
     * already showing.
     */
    var quitDialog: AlertDialog? = null

    /**
     * Created in onViewCreated and passed to updateQuestions on each question update; it only
     * becomes a list row once isAdLoaded is true.
     */
    var nativeAd: NativeAd? = null

    /**
     * Lazy because requireContext() needs an attached fragment. Every question whose wordEntity
     * equals the answered entity gets the answer. The whole list, not just open questions, is
     * pushed into unanswered. A null list becomes an empty one, which the unanswered observer's
     * filter counts as fully answered.
     */
    private val adapter: GameAdapter by lazy {
        GameAdapter(requireContext()) { answer ->
            viewModel.let { vm ->
                val list = vm.questions.value
                list?.forEach { item ->
                    if (item.wordEntity == answer.entity) {
                        item.userAnswer = answer.userAnswer
                    }
                }
                (vm.unanswered as MutableLiveData<List<GameQuestion>>).value = list ?: emptyList()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so it goes away with the fragment.
        // Being enabled, it replaces the default back pop with handleBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }

    private fun handleBack() {
        // Any exception from preferences or navigation is printed and swallowed, so a back press
        // never crashes the screen.
        try {
            val isPremium =
                AppPreferences.holder.get(requireContext()).isPremium()
            if (isPremium) {
                // Premium users skip scoring and go straight to the result by destination id,
                // passing the day under "index_day" rather than "index".
                findNavController().navigate(
                    R.id.gameResultFragment,
                    bundleOf(
                        "index_day" to navArgs.index,
                        "promo" to navArgs.promo
                    )
                )
            } else {
                val questions = viewModel.questions.value
                val unanswered =
                    questions?.filter { it.userAnswer == -1 }
                val navController = findNavController()
                // A userAnswer of -1 marks an open question. The result screen opens only with at
                // least one question and none left open.
                if (questions != null && questions.isNotEmpty() &&
                    (unanswered == null || unanswered.isEmpty())
                ) {

                    var userScore = 0
                    // Each correct answer is worth 2, so 4 correct out of 6 gives 8.
                    questions.forEach { item -> if (item.userAnswer == item.correctIndex) userScore += 2 }

                    val currentDestination = navController.currentDestination
                    // The action starts from gameFragment. This check keeps a second back press
                    // during the transition from navigating it again.
                    if (currentDestination?.id == R.id.gameFragment) {
                        val bundle = Bundle().apply {
                            // Sent as a fixed 6, whatever the size of the question list.
                            putInt("total_questions", 6)
                            putInt("user_score", userScore)
                            putInt("index", navArgs.index)
                            putBoolean("promo", navArgs.promo)
                        }

                        navController.navigate(
                            R.id.action_gameFragment_to_gameResultFragment,
                            bundle
                        )
                    }
                } else {
                    showQuitDialog {
                        // Promo games return to mainFragment, others to gameListFragment. Passing
                        // inclusive false keeps that destination on the stack.
                        val popTo = if (navArgs.promo) R.id.mainFragment else
                            R.id.gameListFragment
                        findNavController().popBackStack(popTo, false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showQuitDialog(onConfirm: () -> Unit) {
        quitDialog?.let {
            if (it.isShowing) return
        }
        // Create the AlertDialog builder
        val builder = AlertDialog.Builder(requireContext())
        // Set the dialog message
        builder.setMessage(R.string.quit_game_check)
        // Since outside taps cannot close it, only Yes or Cancel dismiss the dialog, and only Yes
        // runs onConfirm.
        builder.setCancelable(false) // Prevent dismissing the dialog by tapping outside

        // Set the positive button (Yes)
        builder.setPositiveButton(R.string.yes) { dialog, _ ->
            onConfirm()
            dialog.dismiss()
        }

        // Set the negative button (Cancel)
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        quitDialog = builder.show()
    }

    /**
     * Premium users get the same direct jump to the result as in handleBack, so no score is shown
     * here.
     */
    private fun onCheckClicked() {
        if (AppPreferences.holder.get(requireContext()).isPremium()) {
            findNavController().navigate(
                R.id.gameResultFragment,
                bundleOf(
                    "index_day" to navArgs.index,
                    "promo" to navArgs.promo
                )
            )
        } else {
            adapter.isChecking = true
            adapter.notifyDataSetChanged()
            val questions = viewModel.questions.value
            var userScore = 0
            questions?.forEach { item ->
                if (item.userAnswer == item.correctIndex) userScore += 2
            }
            // The maximum is twice the list size, with 3 assumed when the list is null. For
            // example, 3 questions with 2 correct show "4/6".
            val scoreText = "$userScore/${
                (questions?.size ?: 3) * 2
            }"
            requireView().findViewById<TextView>(R.id.tvTotalPoints).text =
                scoreText
            requireView().findViewById<TextView>(R.id.tvTotalPointsHint).isVisible =
                true
            requireView().findViewById<TextView>(R.id.tvTotalPoints).isVisible =
                true
            // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed. The
            // 100 ms pauses let the checking rebind land before answers are revealed, and that
            // reveal land before the list scrolls back to the top.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                adapter.showAnswers = true
                adapter.notifyDataSetChanged()
                delay(100)
                val rv = requireView().findViewById<RecyclerView>(R.id.rvList)
                rv.isFocusable = false
                rv.scrollToPosition(0)
                with(rv) { isFocusable = true }
            }
        }
    }

    /**
     * The loading bar is hidden first. The non-empty branch also needs the bar to be found, which
     * only happens while the view exists; otherwise the adapter is cleared.
     */
    fun updateQuestions(list: List<GameQuestion>, nativeAd: NativeAd?) {
        view?.findViewById<ProgressBar>(R.id.pbLoading)?.let {
            it.isGone = true
        }
        if (list.isNotEmpty() && view?.findViewById<ProgressBar>(R.id.pbLoading) != null) {
            val viewItems = mutableListOf<Any>()
            list.forEachIndexed { index, item ->
                viewItems.add(item)
                // The ad goes right after index 1, so 3 questions with a loaded ad become [q0, q1,
                // ad, q2].
                if (index == 1 && nativeAd != null && nativeAd.isAdLoaded) { //Add ad
                    viewItems.add(NativeFeedAd(nativeAd))
                }
            }
            Log.d("GameFragment", "updateQuestions: viewItems ${viewItems.size} nativeAd $nativeAd")
            adapter.items.isEmpty()
            adapter.items = viewItems
        } else {
            val viewItems = mutableListOf<Any>()
            adapter.items.isEmpty()
            adapter.items = viewItems
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        val isPremium = AppPreferences.holder.get(requireContext()).isPremium()
        // Re-evaluated on every resume, so a premium change made elsewhere hides the check button
        // when returning.
        requireView().findViewById<CardView>(R.id.btCheck).isVisible = !isPremium
        logScreenView(activity, "GameFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.spelling_check)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            handleBack()
        }
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager =
            LinearLayoutManager(requireContext())

        viewModel.questions.observe(viewLifecycleOwner) { updateQuestions(it, nativeAd) }
        // modeData carries a question index. Indices 0 and 1 sit before the ad row, while a later
        // index such as 2 maps to adapter position 3 when the list holds 3 questions plus the ad.
        viewModel.modeData.observe(viewLifecycleOwner)
        {
            if (it != null) {
                // With the ad row in the list, later questions are refreshed at the last position
                if (adapter.itemCount == 4 && it != 0 && it != 1) {
                    adapter.notifyItemChanged(it + 1)
                } else {
                    adapter.notifyItemChanged(it)
                }
            }
        }
        // The button is enabled only when a list arrives and none of its entries is still -1.
        viewModel.unanswered.observe(viewLifecycleOwner)
        { requireView().findViewById<CardView>(R.id.btCheck).isEnabled = it?.filter { item ->
                item.userAnswer == -1
            }?.isEmpty() == true }
        requireView().findViewById<CardView>(R.id.btCheck).apply {
            // Starts disabled until the first unanswered emission confirms all answers are set.
            isEnabled = false
            setOnClickListener { onCheckClicked() }
        }
        // Stays visible until updateQuestions hides it once questions are delivered.
        requireView().findViewById<ProgressBar>(R.id.pbLoading).isVisible = true
        viewModel.fetchQuestions(navArgs.index)
        requireView().findViewById<ProgressBar>(R.id.pbLoading)?.let {
            it.isVisible = true
        }

        // The ad loads asynchronously with its placement id from resources, so the first questions
        // may render without the ad row.
        nativeAd = NativeAd(context, getString(R.string.fb_game_native_feed_ad))
        nativeAd!!.setAdListener(NativeAdListener(this))
        nativeAd?.loadAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for this fragment to receive onOptionsItemSelected calls such as the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fr_game, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item routes to handleBack, like the toolbar arrow and system back.
            android.R.id.home -> {
                handleBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
