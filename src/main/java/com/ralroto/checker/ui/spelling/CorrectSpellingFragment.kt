/*
 * Shows spelling words from static data in a recycler view, with the toolbar arrow, the home menu
 * item and the system back button all routed to goBack. Creating the view obtains and loads the
 * view model, fills the adapter and logs each change of the view model's current word. Tapping a
 * row hands that word to the view model's selectWord.
 */
package com.ralroto.checker.ui.spelling

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.ui.BaseFragment
import com.ralroto.checker.db.StaticData
import shared.core.app.ui.spelling.SpellingFragmentArgs
import shared.core.app.ui.spelling.adapter.WordsAdapter

class CorrectSpellingFragment : BaseFragment() {

    private lateinit var viewModel: SpellingViewModel
    private val navArgs: SpellingFragmentArgs by navArgs()

    /**
     * Created on first use in onViewCreated, after viewModel is assigned, because its click
     * callback calls viewModel.
     */
    private val adapter by lazy {
        WordsAdapter(context) {
            viewModel.selectWord(it)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )

    }

    private fun goBack() {
        // An origin of -1 pops back to mainFragment and any other value pops back to
        // settingsFragment; false keeps that destination on the stack.
        if (navArgs.origin == -1) {
            findNavController().popBackStack(R.id.mainFragment, false)
        } else
            findNavController().popBackStack(R.id.settingsFragment, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        logScreenView(activity, "CorrectSpellingFragment")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.app_name)

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            goBack()
        }
        viewModel = ViewModelProvider(this).get(SpellingViewModel::class.java)
        viewModel.load()

        requireView().findViewById<RecyclerView>(R.id.rvWords).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvWords).layoutManager =
            LinearLayoutManager(context)
        // The list comes straight from StaticData rather than from the view model, and
        // notifyDataSetChanged redraws every row.
        adapter.items = StaticData.getSpellingWords()
        adapter.notifyDataSetChanged()
        // Tied to viewLifecycleOwner so observation ends when the view is destroyed; the observer
        // is one shared object.
        viewModel.currentWord.observe(viewLifecycleOwner, CurrentWordObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fr_words_spelling, container, false)
    }


    /**
     * Treats the home item like back; returning false leaves other items to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goBack()
            return true
        } else
            return false
    }


    /**
     * Only writes each new current word to the debug log.
     */
    object CurrentWordObserver : Observer<String>{

        override fun onChanged(t: String) {
        Log.d("CorrectSpellingFragment","observeCurrentWord: "+t)
        }

    }
}
