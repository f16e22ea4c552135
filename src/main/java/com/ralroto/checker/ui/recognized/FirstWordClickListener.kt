/*
 * Handles a tap on a recognized word chip by pushing that WordEntity's text through the fragment.
 * It refreshes the synonyms, refreshes the definition in the saved language and searches the word
 * pair. It also swaps the mic icon for the progress bar. The visible recognized text changes only
 * 1100 ms later, in a coroutine tied to the fragment's lifecycleScope.
 */
package com.ralroto.checker.ui.recognized

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import com.ralroto.checker.models.WordEntity
import language.AppLanguageManager as LanguagePrefs
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirstWordClickListener(
    private val entity: WordEntity,
    private val fragment: SpeechRecognitionFragment,
    private val layout: FlexboxLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val previous = fragment.requireView().findViewById<EditText>(ViewIds.tvFirstRecongnizedWord).text.toString()
        fragment.lifecycleScope.launch {
            delay(1100)
            fragment.setRecognizedTextStatic(entity.text)
        }
        fragment.updateSynonyms(entity)
        fragment.updateDefinitionText(entity, LanguagePrefs.getLanguage(fragment.requireContext()))
        fragment.searchWordPair(entity.text, previous)
        // ResultObserver kind 1 reverses this swap when a message arrives.
        fragment.requireView().findViewById<ProgressBar>(ViewIds.pbCard).visibility = View.VISIBLE
        fragment.requireView().findViewById<ImageView>(ViewIds.ivMic).visibility = View.INVISIBLE
    }
}
