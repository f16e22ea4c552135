/*
 * Shows English and Spanish rows, each an image, a name and a checkbox, and saves each checkbox
 * change at once through the view model. The back image and Done button only navigate up, since
 * nothing is left to save. Rows are filled from the view model's languages LiveData, which is
 * observed before the fetch is started.
 */
package com.ralroto.checker.ui.game.lang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.di.ViewIds
import app.fragment.ext.FragmentAnalytics
import com.ralroto.checker.R
import com.google.android.material.button.MaterialButton
import navigation.NavigationHelper

class EditLanguageFragment : Hilt_EditLanguageFragment() {

  private val viewModel by viewModels<EditLanguageViewModel>()

  private fun navigateUp() {
    NavigationHelper.findNavController(this).navigateUp()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fr_edit_language, container, false)

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    FragmentAnalytics.logScreenView(this, "HardSpellingAddLanguageFragment")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<ImageView>(ViewIds.backImage).setOnClickListener {
      navigateUp()
    }

    // The listener runs after the click has toggled the box, so isChecked is the new state. The
    // "en" key must match a branch in setLanguageSelected, or the click does nothing.
    requireView().findViewById<CheckBox>(ViewIds.englishCheckBox).setOnClickListener {
      viewModel.setLanguageSelected("en", requireView().findViewById<CheckBox>(ViewIds.englishCheckBox).isChecked)
    }

    requireView().findViewById<CheckBox>(ViewIds.spanishCheckBox).setOnClickListener {
      viewModel.setLanguageSelected("es", requireView().findViewById<CheckBox>(ViewIds.spanishCheckBox).isChecked)
    }

    requireView().findViewById<MaterialButton>(R.id.btDone).setOnClickListener {
      navigateUp()
    }

    // Tied to viewLifecycleOwner, so requireView() is only reached while a view exists. A null map
    // leaves the rows as they are.
    viewModel.languages.observe(viewLifecycleOwner) { languages ->
      if (languages != null) {
        requireView().findViewById<ImageView>(ViewIds.englishImage)
          .setImageDrawable(languages["1"]?.image)

        requireView().findViewById<TextView>(ViewIds.englishName).text = languages["1"]?.language
        // Only an explicit false unchecks the box, so a missing entry leaves it checked. Disabling
        // it here means the user can no longer toggle English after the first emission.
        requireView().findViewById<CheckBox>(ViewIds.englishCheckBox).isChecked = languages["1"]?.selected != false
        requireView().findViewById<CheckBox>(ViewIds.englishCheckBox).isEnabled = false

        requireView().findViewById<ImageView>(ViewIds.spanishImage)
          .setImageDrawable(languages["2"]?.image)

        requireView().findViewById<TextView>(ViewIds.spanishName).text = languages["2"]?.language
        // The same rule applies to key "2": with no entry the name is set to null and the box
        // shows checked.
        requireView().findViewById<CheckBox>(ViewIds.spanishCheckBox).isChecked = languages["2"]?.selected != false
      }
    }

    // Each new view reads the stored flags again, so the rows match the saved choices.
    viewModel.fetchLanguages()

  }

  companion object

}
