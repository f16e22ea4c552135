/*
 * Shows a list of questions and passes every tap in the list on to FaqViewModel. The view model
 * exposes four LiveData streams. Questions, selection and answers are pushed into one shared
 * adapter, and messages become toasts. onViewCreated shows the progress bar and then calls
 * fetchQuestions, and the first questions emission hides the bar again.
 */
package com.ralroto.checker.ui.faq

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.ext.FragmentAnalytics
import com.ralroto.checker.databinding.FrFaqBinding
import com.ralroto.checker.R
import adapter.FaqAdapter
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import util.ClipboardHelper

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment(R.layout.fr_faq) {
    private val binding: FrFaqBinding by FragmentViewBindingDelegate(FrFaqBinding::class.java, this)

    /**
     * Built lazily because requireContext throws before the fragment is attached, and the first
     * access happens in onViewCreated. The callbacks read viewModel only when they are invoked, so
     * declaring it below is fine.
     */
    private val adapter: Lazy<FaqAdapter> = lazy {
        FaqAdapter(
            context = requireContext(),
            callbackSelected = { id ->
                viewModel.toggleSelection(id)
            },
            callbackPositiveAnswer = { id ->
                viewModel.updatePositive(id)
            },
            callbackNegativeAnswer = { id ->
                viewModel.updateNegative(id)
            },
            callbackAction = { action ->
                viewModel.markAction(action)
            }            )
    }

    private val viewModel: FaqViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        FragmentAnalytics.logScreenView(instance = this, screenName = FaqFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            NavigationHelper.navigationFor(this).navigateUp()
        }

        binding.recyclerView.adapter = adapter.value
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not registered twice after the view is recreated.
        viewModel.getQuestionsLiveData().observe(viewLifecycleOwner) { questions ->
            binding.progressBar.isVisible = false
            adapter.value.setQuestions(questions)
        }

        viewModel.getSelectedLiveData().observe(viewLifecycleOwner) { selected ->
            adapter.value.setSelected(selected)
        }

        viewModel.getAnswersLiveData().observe(viewLifecycleOwner) { answers ->
            adapter.value.setAnswers(answers)
        }

        viewModel.getMessageLiveData().observe(viewLifecycleOwner) { msg ->
            msg?.let {
                // A null message is ignored, and nothing is shown while the fragment has no
                // context.
                context?.let { it1 -> ClipboardHelper.showToast(it1, it) }
            }
        }

        // Shown after the observers are registered, so the bar is hidden again once the questions
        // arrive.
        binding.progressBar.isVisible = true
        viewModel.fetchQuestions()
    }

}
