/*
 * Handles a new language code by storing it on the fragment's adapter, refreshing the language
 * label and swapping the flag icon.
 */
package com.ralroto.checker.ui.text

import android.widget.ImageView

import app.di.ViewIds

import com.ralroto.checker.R
import com.ralroto.checker.ui.views.AsyncFrameLayout

internal class OnLanguageChangedHandler(private val fragment: SuggestionsFragment,
                                        private val layout: AsyncFrameLayout
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // A null code skips the adapter and label update but still reaches the else branch, so the
        // English flag is shown.
        p1?.let {
            fragment.getAdapter().language = it
            SuggestionsFragment.runUpdateLanguageLabel(fragment)
        }
        if (p1 == "en")
            fragment.requireView().findViewById<ImageView>(ViewIds.ivLanguage).setImageDrawable(layout.resources.getDrawable(R.drawable.ic_spanish))  // English selected: show the Spanish flag

        else
            fragment.requireView().findViewById<ImageView>(ViewIds.ivLanguage).setImageDrawable(layout.resources.getDrawable(R.drawable.ic_english))  // Otherwise show the English flag
    }
}
