/*
 * Shows a help screen that loads a language-specific HTML page from the app's assets into a web
 * view under a toolbar. There are three ways to leave: the system back button, the toolbar's
 * navigation icon and the options-menu home item. All of them go through navigateBack, which
 * either pops to the main fragment or navigates up, depending on the id navigation argument. A
 * screen view is logged each time the fragment resumes.
 */
package com.ralroto.checker.ui.how_to_use

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import logging.AnalyticsLogger
import app.args.HowToUseFragmentArgs
import app.di.ViewIds
import analytics.logScreenView
import language.AppLanguageManager
import com.ralroto.checker.R
import com.ralroto.checker.ui.LollipopFixedWebView

class HowToUseFragment : Fragment() {
    companion object {
    }

    val args: HowToUseFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback intercepts back only
        // while the fragment is started and is removed when it is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_how_to_use, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView("HowToUseFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setTitle(R.string.how_to_use_app)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        try {
            val language = AppLanguageManager.getLanguage(requireContext())
            // Any language code other than the four listed falls back to the English page; for
            // example, de loads how_to_use_en.html.
            val htmlName = when (language) {
                "fr"    -> "how_to_use_fr.html"
                "pt"    -> "how_to_use_pt.html"
                "es"    -> "how_to_use_es.html"
                "ja"    -> "how_to_use_ja.html"
                else    -> "how_to_use_en.html"
            }
            requireView().findViewById<LollipopFixedWebView>(ViewIds.webView)
                .loadUrl ("file:///android_asset/$htmlName")

        } catch (e: Exception) {
            // Failures while resolving the language or loading the page are logged and swallowed,
            // so the fragment keeps its toolbar instead of crashing.
            AnalyticsLogger.logError(e)
            e.printStackTrace();
        }
    }

    /**
     * Pops back to the main fragment when the id argument is -1,
     * otherwise navigates up.
     */
    private fun navigateBack() {
        if (args.id == -1) {
            // popBackStack with inclusive false removes the entries above mainFragment but keeps
            // mainFragment itself on top.
            NavHostFragment.findNavController(this)
                .popBackStack(R.id.mainFragment, false)
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }
}
