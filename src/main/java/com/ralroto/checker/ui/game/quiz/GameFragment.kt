/*
 * Runs a daily quiz screen: questions fetched by the view model fill a list, and the list adapter
 * sends each chosen answer back to the view model. Submit stays disabled until every question has
 * an answer, and then it either opens a result screen (when a stored flag is set) or reveals the
 * answers and computes a percentage score here. At start-up the screen redirects to onboarding or
 * to an unavailable screen, depending on stored state. A score above 95 marks the day as played,
 * and a lower score turns submit into a retry that leaves this screen and opens the game again.
 */
package com.ralroto.checker.ui.game.quiz

import game.adapter.GameQuestionAdapter
import analytics.logScreenView
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.domain.persistance.GamesSharedPref
import com.ralroto.checker.models.GameQuestion
import com.ralroto.checker.ui.game.quiz.onboarding.BackToHomepageDialog
import com.ralroto.checker.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.ViewIds
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@AndroidEntryPoint
class GameFragment : Hilt_GameFragment(R.layout.fr_quiz_game) {

    @Inject
    lateinit var gamesSharedPref: GamesSharedPref

    private val viewModel: GameQuestionsViewModel by viewModels()
    val navArgs: GameFragmentArgs by navArgs()

    /**
     * Created lazily, so requireContext runs only on first use in onViewCreated, when the fragment
     * is attached.
     */
    private val adapter: GameQuestionAdapter by lazy {
        GameQuestionAdapter(requireContext()) {
            viewModel.recordAnswer(it)
        }
    }

    private fun showBackDialog() {
        val navController = findNavController()
        // Does nothing unless this fragment is the current destination, so a tap after navigation
        // has moved on shows no dialog.
        if (navController.currentDestination?.id != R.id.gameFragment) return

        val dialog = BackToHomepageDialog.newInstance()
        val cancelClick: (View) -> Unit = {
            dialog.dismiss()
        }
        // Dismisses the dialog before popping, so it is not left showing over the previous
        // destination.
        val homePageClick: (View) -> Unit = {
            dialog.dismiss()
            navController.navigateUp()
        }
        dialog.setCancelClickListener(cancelClick)
        dialog.setHomeClickListener(homePageClick)
        dialog.show(parentFragmentManager, "BackToHomepageDialog")
    }

    private fun showQuestions(questions: List<GameQuestion>) {
        val pb = view?.findViewById<ProgressBar>(R.id.pbLoading)
        pb?.isVisible = false
        adapter.setItems(
            items = if (questions.isEmpty() || pb == null) mutableListOf() else questions.toMutableList()
        )
    }

    private fun updateScore() {
        val answeredQuestions = viewModel.questions.value
        var correctAnswers = 0
        answeredQuestions?.forEach {
            if (it.correctIndex == it.userAnswer) {
                correctAnswers++
            }
        }
        // Divides the correct answers by the list size, or by 3 when the list is null (the count
        // is then 0). For example, 2 of 3 correct gives 66.67, which is shown as "67%".
        var result = (
                (correctAnswers * 1f) /
                        (answeredQuestions?.size ?: 3).toFloat()
                ) * 100f

        // The check is strictly greater, so 19 of 20 (95) stays 95, while any value above 95
        // becomes exactly 100.
        result = if (result > 95) 100f else result

        requireView().findViewById<TextView>(ViewIds.percentText).text = String.format("%.0f%%", result)
        requireView().findViewById<TextView>(ViewIds.completedText).text = getString(R.string.completed)
        if (result > 95) {
            viewModel.markDayPlayed()
            requireView().findViewById<TextView>(ViewIds.submitText).text = getString(R.string.done)
        } else {
            requireView().findViewById<TextView>(ViewIds.submitText).text = getString(R.string.try_again)
            // Replaces the submit listener: it pops this screen, then navigates to the game again
            // so that a fresh instance starts.
            requireView().findViewById<CardView>(ViewIds.submitCard).setOnClickListener {
                findNavController().navigateUp()
                findNavController().navigate(R.id.action_mainFragment_to_gameFragment)
            }
        }
    }

    private fun onSubmitClicked() {
        val btnSubmitText = requireView().findViewById<TextView>(ViewIds.submitText)
        // The button label acts as state: once updateScore has set it to "done", the next click
        // opens the unavailable screen.
        if (btnSubmitText.text != getString(R.string.done)) {
            val gameResult2Eligible =
                SharedPrefManager.get(requireContext()).showGameResult
            if (gameResult2Eligible)
                findNavController().navigate(
                    R.id.gameResultFragment,
                    bundleOf("index_day" to navArgs.indexDay, "promo" to navArgs.promo)
                )
            else {
                val answeredQuestions = viewModel.questions.value
                // When the value is null, both sides are null and compare equal, so the reveal
                // still runs.
                if (answeredQuestions?.filter { it.userAnswer != -1 }?.size
                    == answeredQuestions?.size
                ) {
                    adapter.setRevealAnswers(true)
                    scrollToTop()
                }
                // Runs whether or not the answers were revealed.
                updateScore()
            }
        } else {
            findNavController().navigate(
                R.id.unavailableQuizFragment
            )
        }
    }

    private fun setDate() {
        val now = LocalDateTime.now()
        // Month name and two-digit day, formatted in the default locale.
        requireView().findViewById<TextView>(R.id.tvDate).text = DateTimeFormatter.ofPattern("MMMM dd").format(now)
    }

    private fun onBackClicked() = showBackDialog()

    private fun scrollToTop() {
        // Tied to the view lifecycle, so the delayed steps are cancelled when the view is
        // destroyed and requireView is never reached afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            adapter.setLoading(true)
            delay(100)
            requireView().findViewById<RecyclerView>(ViewIds.questionsList).apply {
                // Focus is turned off for the jump to the first item and restored straight after.
                isFocusable = false
                scrollToPosition(0)
                isFocusable = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, not only on first creation.
        logScreenView(this.javaClass.simpleName)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        view.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            onBackClicked()
        }

        // Neither redirect returns early, so the rest of the setup still runs, and both
        // navigations can fire.
        if (!gamesSharedPref.isQuizOnBoardingDone) {
            navController.navigate(R.id.quizOnBoardingFragment)
        }

        if (viewModel.hasAnsweredToday()) {
            navController.navigate(R.id.unavailableQuizFragment)
        }

        view.findViewById<RecyclerView>(ViewIds.questionsList).apply {
            adapter = this@GameFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.questions.observe(viewLifecycleOwner) { list ->
            showQuestions(questions = list)
        }

        viewModel.indexDay.observe(viewLifecycleOwner) {
            adapter.setState(it)
        }

        // submit is enabled only once no question is left with answer -1
        viewModel.answeredQuestions.observe(viewLifecycleOwner) {
            // This observer fires only once the view lifecycle is started, which is after the
            // isEnabled = false below.
            view.findViewById<CardView>(ViewIds.submitCard).isEnabled =
                it?.filter { it.userAnswer == -1 }?.isEmpty() == true
        }

        view.findViewById<CardView>(ViewIds.submitCard).apply {
            isEnabled = false
            setOnClickListener {
                onSubmitClicked()
            }
        }
        // Shown until showQuestions hides it when the question list arrives.
        view.findViewById<ProgressBar>(R.id.pbLoading).isVisible = true
        viewModel.fetchQuestions()

        setDate()
        // Placeholder score until updateScore writes the real percentage.
        view.findViewById<TextView>(ViewIds.percentText).text = "0%"
        view.findViewById<TextView>(ViewIds.completedText).text = getString(R.string.completed)
    }
}
