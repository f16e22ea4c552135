/*
 * Shows a language picker as a fragment screen and applies the chosen language. onViewCreated
 * builds a two-entry list of display names from the system locale, marks the stored language as
 * selected, and passes both to LanguageAdapter. Taps come back through onLanguageSelected. When
 * args.mode is above zero, the language goes to AppLanguageManager and the screen closes.
 * Otherwise a confirmation asks whether to reload; on yes the code is saved and the app restarts
 * at SplashScreenActivity. selectedLanguages holds display names, not codes, and is shared by the
 * adapter and every handler.
 */
package com.ralroto.checker.ui.language

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import language.AppLanguageManager
import languagelist.LanguageAdapter
import languagelist.LanguageArgs
import app.util.LocaleUtils
import com.ralroto.checker.R
import com.ralroto.checker.ui.SplashScreenActivity
import com.ralroto.checker.utils.SharedPrefManager

class LanguageDialog : DialogFragment() {
    /**
     * Arguments are read lazily, so args is only valid once the fragment has its navigation
     * arguments.
     */
    private val navArgsLazy by navArgs<LanguageArgs>()
    /**
     * Placeholder that onViewCreated overwrites from SharedPrefManager before addDisplayLanguage
     * reads it.
     */
    private var selectedLanguage = "en"

    /**
     * Stores localized display names such as getString(R.string.spanish), so entries match the
     * adapter's list by string equality rather than by code.
     */
    private val selectedLanguages = mutableListOf<String>()
    /**
     * Created lazily so getString and the adapter are not touched before the fragment is attached;
     * each tap on a row calls onLanguageSelected with that row's display name.
     */
    private val adapter by lazy {
        LanguageAdapter(::onLanguageSelected)
    }

    val args: LanguageArgs get() = navArgsLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the system back press is
        // intercepted only while the fragment is at least started and navigates up instead of the
        // default back handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With showsDialog false, the layout from onCreateView is placed as an ordinary fragment
        // view rather than inside the window from onCreateDialog.
        showsDialog = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_language, container, false)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window styling applies only when a dialog instance exists; otherwise this block is
        // skipped.
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        requireView().findViewById<ImageView>(ViewIds.closeButton).setOnClickListener {
            navigateBack()
        }

        val languagesRecyclerView = requireView().findViewById<RecyclerView>(ViewIds.languageList)
        languagesRecyclerView.layoutManager = LinearLayoutManager(context)
        languagesRecyclerView.adapter = adapter

        // The choices come from the device's system locale, not the app's own setting, and English
        // is always first. For example, a device in "ja" offers English and Japanese, while "es",
        // "en" and any unlisted locale such as "de" all offer English and Spanish.
        val list = when (Resources.getSystem().configuration.locale.language) {
            "en" -> {
                listOf(
                    getString(R.string.english),
                    getString(R.string.spanish),
                )
            }

            "es" -> {
                listOf(
                    getString(R.string.english),
                    getString(R.string.spanish)
                )
            }

            "fr" -> {
                listOf(
                    getString(R.string.english),
                    getString(R.string.french)
                )
            }

            "ja" -> {
                listOf(
                    getString(R.string.english),
                    getString(R.string.japanese)
                )
            }

            "ko" -> {
                listOf(
                    getString(R.string.english),
                    getString(R.string.korean)
                )
            }

            "pt" -> {
                listOf(
                    getString(R.string.english),
                    getString(R.string.portuguese)
                )
            }

            else -> {
                listOf(
                    getString(R.string.english),
                    getString(R.string.spanish)
                )
            }
        }
        // Mode above zero edits the input language (inAppLanguage); zero or below edits the
        // display language (selectedLanguage). Mode also decides which branch onLanguageSelected
        // takes.
        if (args.mode > 0) {
            selectedLanguage = SharedPrefManager.getInstance(requireContext()).inAppLanguage
            requireView().findViewById<TextView>(ViewIds.titleText).setText(R.string.input_language)
        } else {
            selectedLanguage = SharedPrefManager.getInstance(requireContext()).selectedLanguage
            requireView().findViewById<TextView>(ViewIds.titleText).setText(R.string.your_language)
        }

        // If the stored code is not one of the six handled, nothing is marked. If the code is, for
        // example, "fr" while the list is English/Spanish, the marked name is not among the
        // visible rows.
        addDisplayLanguage()

        // Back key on the dialog navigates up
        val dialog1 = dialog
        if (dialog1 != null) {
            // Returning false in both cases leaves the key event unconsumed, so other handlers
            // still see it after navigateBack.
            dialog1.setOnKeyListener { _, keyCode, event ->
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP && !event.isCanceled) {
                    navigateBack()
                    return@setOnKeyListener false
                }

                false
            }
        }

        // The languages are set before the selection so the adapter can compare the selected names
        // against rows that already exist.
        adapter.setLanguages(list)
        adapter.setSelectedLanguages(selectedLanguages)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.WideDialog)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Appends without clearing, so a caller that needs exactly one selected name must clear
     * selectedLanguages first, as the cancel handler does.
     */
    private fun addDisplayLanguage() {
        when (selectedLanguage) {
            "en" -> {
                selectedLanguages.add(getString(R.string.english))
            }

            "es" -> {
                selectedLanguages.add(getString(R.string.spanish))
            }

            "fr" -> {
                selectedLanguages.add(getString(R.string.french))
            }

            "ko" -> {
                selectedLanguages.add(getString(R.string.korean))
            }

            "ja" -> {
                selectedLanguages.add(getString(R.string.japanese))
            }

            "pt" -> {
                selectedLanguages.add(getString(R.string.portuguese))
            }
        }
    }

    /**
     * The alert cannot be dismissed by tapping outside or pressing back, so the user must choose
     * either yes or cancel.
     */
    private fun showReloadDialog(language: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.do_you_want_to_reload)
        builder.setCancelable(false)
        // On yes, the code is saved, applied with LocaleUtils, and finishAffinity closes every
        // activity in the task before the splash screen starts again, so all screens are rebuilt
        // with the new locale.
        builder.setPositiveButton(R.string.yes) { _, _ ->
            SharedPrefManager.getInstance(requireContext()).selectedLanguage = language
            LocaleUtils.setLocale(context, language)
            dismiss()
            activity?.let {
                it.finishAffinity()
                SplashScreenActivity.start(it)
            }
        }
        // onLanguageSelected has already moved the highlight to the tapped row. This rebuilds it
        // from selectedLanguage, which is still the stored value, and notifyDataSetChanged redraws
        // all rows.
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
            // Reset UI back to original selection
            selectedLanguages.clear()
            addDisplayLanguage()
            adapter.setSelectedLanguages(selectedLanguages)
            adapter.notifyDataSetChanged()

            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * The tapped row is highlighted before any branch runs, so the new selection is visible even
     * while the reload prompt is open.
     */
    private fun onLanguageSelected(language: String) {
        selectedLanguages.clear()
        selectedLanguages.add(language)
        adapter.setSelectedLanguages(selectedLanguages)

        if (args.mode > 0) {
            // Matching is by localized label, so the labels must equal the strings used to build
            // the list. In this branch a label that matches nothing falls back to "en".
            when {
                language == getString(R.string.english) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_english")
                    AppLanguageManager.setLanguage(requireContext(), "en")
                }
                language == getString(R.string.spanish) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_spanish")
                    AppLanguageManager.setLanguage(requireContext(), "es")
                }
                language == getString(R.string.japanese) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_japanese")
                    AppLanguageManager.setLanguage(requireContext(), "ja")
                }
                language == getString(R.string.korean) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_korean")
                    AppLanguageManager.setLanguage(requireContext(), "ko")
                }
                language == getString(R.string.french) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_french")
                    AppLanguageManager.setLanguage(requireContext(), "fr")
                }
                language == getString(R.string.portuguese) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_portuguese")
                    AppLanguageManager.setLanguage(requireContext(), "pt")
                }
                else -> AppLanguageManager.setLanguage(requireContext(), "en")
            }

            // Mode 2 additionally calls AppLanguageManager.reset after the language is set.
            if (args.mode == 2) {
                AppLanguageManager.reset()
            }

            navigateBack()

        } else {
            // Ask before reloading the app with the new language
            when {
                language == getString(R.string.english) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_english")
                    showReloadDialog("en")
                }

                language == getString(R.string.spanish) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_spanish")
                    showReloadDialog("es")
                }
                language == getString(R.string.japanese) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_japanese")
                    showReloadDialog("ja")
                }
                language == getString(R.string.korean) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_korean")
                    showReloadDialog("ko")
                }
                language == getString(R.string.french) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_french")
                    showReloadDialog("fr")
                }
                language == getString(R.string.portuguese) -> {
                    AnalyticsTracker.logEvent(context, "settings_language_portuguese")
                    showReloadDialog("pt")
                }
            }
        }
    }
}
