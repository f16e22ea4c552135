/*
 * Copies the given string to the clipboard, then shows the copied toast; both calls use
 * requireContext, so the fragment must be attached.
 */
package com.ralroto.checker.ui.text

import util.ClipboardHelper
import util.ClipboardHelper as ClipboardUtil

import com.ralroto.checker.R

internal class CopyToClipboardHandler(private val fragment: SuggestionsFragment) : (String) -> Unit  {
    override fun invoke(it: String) {
        ClipboardUtil.copyText(fragment.requireContext(), it)
        ClipboardHelper.showToast(fragment.requireContext(), R.string.copied_to_clip_board)
    }
}
