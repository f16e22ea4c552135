/*
 * Works like FirstWordClickListener but for the entity's English form. It stores "en" as the app
 * language first, so the definition lookup reads "en" back. entity.en is replaced by an empty
 * string when null, for both the displayed text and the pair search. It leaves the progress bar
 * and the mic untouched.
 */
package com.ralroto.checker.ui.recognized

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import com.ralroto.checker.models.WordEntity
import language.AppLanguageManager as LanguagePrefs
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecondWordClickListener(
    private val entity: WordEntity,
    private val fragment: SpeechRecognitionFragment,
    private val layout: FlexboxLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LanguagePrefs.setLanguage(fragment.requireContext(), "en")
        val previous = fragment.requireView().findViewById<EditText>(ViewIds.tvFirstRecongnizedWord).text.toString()
        fragment.lifecycleScope.launch {
            delay(1100)
            fragment.setRecognizedTextStatic(entity.en ?: "")
        }
        fragment.updateSynonyms(entity)
        fragment.updateDefinitionText(entity, LanguagePrefs.getLanguage(fragment.requireContext()))
        fragment.searchWordPair(entity.en ?: "", previous)
        // The language hint is refreshed after the switch to "en".
        fragment.updateLanguageHint()
    }
}
