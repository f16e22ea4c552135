/*
 * Acts as a no-argument callback that shows the add-to-favorite message through ClipboardHelper.
 */
package com.ralroto.checker.ui.recognized

import com.ralroto.checker.R
import util.ClipboardHelper

internal class AddToFavoriteToast(
    private val fragment: SpeakFragment
) : () -> Unit {
    override fun invoke() {
        // Nothing is shown when the fragment has no context, as when it is detached.
        fragment.context?.let { ClipboardHelper.showMessage(it, R.string.add_item_to_favorite_text) }
    }
}
