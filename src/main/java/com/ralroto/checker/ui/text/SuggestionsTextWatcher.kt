/*
 * Watches the suggestions search field and drives the SuggestionsFragment from it. Each change
 * marks the input as typed and toggles the clear button. A change whose trimmed text differs from
 * the previous one starts a coroutine through the fragment's launch. That coroutine waits one
 * second and continues only if no newer text arrived. It then runs the English or translated
 * search, or empties both adapters, the spelling view model and the results layout.
 */
package com.ralroto.checker.ui.text

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ViewIds
import com.ralroto.checker.models.FavoriteSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import language.AppLanguageManager

/**
 * Handles text changes and triggers searches.
 */
class SuggestionsTextWatcher(private val fragment: SuggestionsFragment) : TextWatcher {
    /**
     * Holds the trimmed text of the latest change; it starts empty, so an initially empty field
     * schedules nothing.
     */
    private var lastText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString().trim()
        fragment.suggestionsViewModel.setSource(FavoriteSource.TYPE)
        
        val view = fragment.view
        val btnClear = view?.findViewById<ImageView>(ViewIds.btnClear)
        
        if (text.length > 0) {
            btnClear?.visibility = View.VISIBLE
        } else {
            btnClear?.visibility = View.GONE
        }
        
        // The source and clear-button updates above still run when only surrounding whitespace
        // changed; only the search scheduling is skipped.
        if (text == lastText) return
        
        lastText = text
        
        // Debounce: wait 1000ms before searching
        fragment.launch {
            // Example: typing "ca" then "cat" within a second wakes the "ca" job with text !=
            // lastText, so only the "cat" job searches.
            delay(1000)
            if (text != lastText) return@launch // Text changed, wait for next debounce
            
            val context = fragment.context ?: return@launch
            val currentLang = AppLanguageManager.getLanguage(context)
            
            when {
                // This branch is chosen by the app language from AppLanguageManager, while the
                // last branch checks the view model's own language code.
                currentLang == "ja" || currentLang == "ko" -> {
                    // For Japanese and Korean: search with any non-blank text
                    if (lastText.isNotBlank()) {
                        fragment.runSearchTranslated()
                    } else {
                        fragment.adapter.setItems(emptyList())
                        fragment.nonEnglishAdapter.setItems(emptyList())
                        fragment.spellingViewModel.clear()
                        fragment.view?.findViewById<ConstraintLayout>(ViewIds.layoutResults)?.visibility = View.GONE
                    }
                }
                // One or two characters schedule nothing and leave the current results shown; only
                // an empty field clears them.
                lastText.length <= 2 -> {
                    // For other languages: clear if empty
                    if (lastText.isEmpty()) {
                        fragment.adapter.setItems(emptyList())
                        fragment.nonEnglishAdapter.setItems(emptyList())
                        fragment.spellingViewModel.clear()
                        fragment.view?.findViewById<ConstraintLayout>(ViewIds.layoutResults)?.visibility = View.GONE
                    }
                }
                else -> {
                    // For other languages: English search or translated search
                    if (fragment.suggestionsViewModel.language.code == "en") {
                        fragment.runSearchEnglish()
                    } else {
                        fragment.runSearchTranslated()
                    }
                }
            }
        }
    }
    
    override fun afterTextChanged(s: Editable?) {}
}
