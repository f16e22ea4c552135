/*
 * Opens word details when the holder's count is 1 and its first entity's text exactly equals the
 * word field's trimmed text. The details use the current app language. For example, field " cat "
 * matches entity "cat" but not "Cat". An empty list or a null entity text does nothing.
 */
package com.ralroto.checker.ui.checker

import android.widget.EditText
import app.di.ValueHolder
import app.di.ViewIds
import language.AppLanguageManager
import com.ralroto.checker.models.WordEntity

internal class SingleMatchHandler(
    private val fragment: CheckerFragment,
) : (ValueHolder<List<WordEntity>>) -> Unit {
    override fun invoke(holder: ValueHolder<List<WordEntity>>) {
        if (holder.count == 1) {
            holder.value.getOrNull(
                0
            )?.text?.let { entityText ->
                if (entityText == fragment.view?.findViewById<EditText>(ViewIds.word)?.text.toString()
                        .trim()
                ) {
                    val entity = holder.value[0]
                    peekShowWordDetails(
                        fragment,
                        entity,
                        AppLanguageManager.getLanguage(fragment.requireContext())
                    )
                }
            }
        }
    }
}
