/*
 * Holds one repository word in LiveData. fetchRandomWord fills it asynchronously and getWord
 * exposes it read-only.
 */
package com.ralroto.checker.ui.promo

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import hardspelling.HardSpellingDataSource as WordRepository

@HiltViewModel
class ExitHardSpellingViewModel @Inject constructor(
  @ApplicationContext context: Context,
  private val repository: WordRepository,
) : AndroidViewModel(context.applicationContext as Application) {

  private val wordLiveData = MutableLiveData<String>()

  fun fetchRandomWord() {
    // The scope runs on the main thread, so value can be set directly, and the job is cancelled
    // when the view model is cleared. With overlapping calls, the last one to finish wins.
    viewModelScope.launch {
      val word = repository.getRandomWord()
      wordLiveData.value = word
    }
  }

  fun getWord(): LiveData<String> = wordLiveData

  companion object
}
