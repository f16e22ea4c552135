/*
 * Reads and writes the per-language flags held in ConfigSharedPref and gives them to the screen as
 * a LiveData map. Writes go straight to config, and fetchLanguages rebuilds the map from the
 * stored values.
 */
package com.ralroto.checker.ui.game.lang

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralroto.checker.R
import com.ralroto.checker.domain.persistance.ConfigSharedPref
import com.ralroto.checker.models.SelectedLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditLanguageViewModel(context: Context, private val config: ConfigSharedPref) :
  AndroidViewModel(context.applicationContext as Application) {

  /**
   * Keyed by row strings ("1", "2") rather than by locale. It holds no value until fetchLanguages
   * sets one.
   */
  val languages = MutableLiveData<Map<String, SelectedLanguage>?>()

  /**
   * Any locale other than "en" or "es" matches neither branch and changes nothing.
   */
  fun setLanguageSelected(languageLocale: String, selected: Boolean) {
    if(languageLocale == "en") {
      config.isHardSpellGameEn = selected
    } else if (languageLocale == "es") {
      config.setHardSpellGameEs(selected)
    }
  }

  fun fetchLanguages() {
    // Running on the main dispatcher lets the code below assign value directly.
    viewModelScope.launch(Dispatchers.Main) {
      val languages = mutableMapOf<String, SelectedLanguage>()
      val context = getApplication<Application>().applicationContext
      val isEnglishSelected = config.isHardSpellGameEn
      languages["1"] = SelectedLanguage(
        "en",
        isEnglishSelected,
        ContextCompat.getDrawable(context, R.drawable.ic_english),
        context.getString(R.string.english),
        true
      )

      // The qualified name is needed because the local map shadows this property.
      this@EditLanguageViewModel.languages.value = languages

    }
  }

}
