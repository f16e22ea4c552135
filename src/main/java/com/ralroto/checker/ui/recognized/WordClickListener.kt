/*
 * Handles a tap on a word entity by refreshing synonyms and the definition in the app language,
 * searching the pair of entity text and current field value, then overwriting the field with the
 * entity text after 1.1 seconds.
 */
package com.ralroto.checker.ui.recognized

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.ralroto.checker.R
import com.ralroto.checker.models.WordEntity
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import language.AppLanguageManager as LanguagePrefs

class WordClickListener(
    private val entity: WordEntity,
    private val fragment: SpeechRecognitionFragment,
    private val layout: FlexboxLayout
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Read at click time, before the delayed update, so the search pair uses the field's
        // previous value rather than entity.text.
        val word =
            fragment.requireView().findViewById<EditText>(R.id.tvFirstRecongnizedWord).text
                .toString()
        fragment.lifecycleScope.launch {
            delay(1100)
            SpeechRecognitionFragment.setRecognizedTextStatic(fragment, entity.text)
        }
        SpeechRecognitionFragment.updateSynonyms(fragment, entity)
        fragment.updateDefinitionText(
            entity,
            LanguagePrefs.getLanguage(fragment.requireContext())
        )
        SpeechRecognitionFragment.searchWordPair(fragment, entity.text, word)
    }
}
