/*
 * Updates the checker screen from a ValueHolder of checkable items, choosing a branch by the
 * holder's count. Count 1 shows results, and count 2 shows progress and disables clearing. Counts
 * 3 and 4 change nothing. Count 0 copies the holder's label to the clipboard and shows the
 * warning. Every branch except 1, 2, 3 and 4 falls through to the final peekEnableList.
 */
package com.ralroto.checker.ui.checker

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import util.ClipboardHelper
import app.di.ValueHolder
import app.di.ViewIds
import app.fragment.ext.KeyboardUtils
import com.ralroto.checker.R
import com.ralroto.checker.models.Checkable
import com.ralroto.checker.models.MisspelledWordHeader
import com.ralroto.checker.ui.views.AsyncFrameLayout
import com.google.android.material.button.MaterialButton

internal class RenderStateHandler(
    private val fragment: CheckerFragment,
    private val layout: AsyncFrameLayout,
) : (ValueHolder<List<Checkable>>) -> Unit {
    override fun invoke(holder: ValueHolder<List<Checkable>>) {
        // Counts outside 0–4 skip every branch and only reach peekEnableList.
        when (holder.count) {
            1 -> {
                fragment.view?.findViewById<ProgressBar>(ViewIds.progress)?.visibility = View.GONE
                fragment.view?.findViewById<FrameLayout>(ViewIds.recycler)?.visibility = View.GONE
                fragment.view?.findViewById<MaterialButton>(R.id.clearButton)?.isEnabled =
                    true
                // Counts only MisspelledWordHeader entries. For example, [header, word, header,
                // word] gives 2.
                val mistakeCount = holder.value.count { it is MisspelledWordHeader }
                peekShowMistakeCount(fragment, mistakeCount)
                fragment.adapter.setItems(holder.value)
                fragment.view?.findViewById<EditText>(ViewIds.word)
                    ?.apply { KeyboardUtils.hideKeyboard(this) }
                peekEnableList(fragment)
                fragment.view?.findViewById<CardView>(R.id.iap_card)?.visibility = View.VISIBLE
                // Both sides are always evaluated, because `and` does not short-circuit. An empty
                // list already means a mistake count of 0.
                if (holder.value.isEmpty() and (mistakeCount == 0)) {
                    val suggestionsViewModel = peekSuggestionsViewModel(fragment)
                    // Searches suggestions for the field text with surrounding spaces trimmed, so
                    // "  cat " searches "cat".
                    suggestionsViewModel.searchWord(
                        fragment.view?.findViewById<EditText>(ViewIds.word)?.text.toString()
                            .trim()
                    )
                    val animation: Animation =
                        AnimationUtils.loadAnimation(
                            fragment.requireContext(),
                            R.anim.scaling_coins
                        )
                    // Attaches the scaling animation to the clear button and starts it. This runs
                    // only when the result is empty.
                    fragment.view?.findViewById<MaterialButton>(R.id.clearButton)
                        ?.apply { setAnimation(animation) }
                    animation.start()
                }
                // Returns early because peekEnableList already ran above, which keeps the call at
                // the end from repeating for count 1.
                return
            }
            2 -> {
                fragment.view?.findViewById<ProgressBar?>(ViewIds.progress)?.visibility = View.VISIBLE
                fragment.view?.findViewById<FrameLayout>(ViewIds.recycler)?.visibility = View.GONE
                fragment.view?.findViewById<TextView>(ViewIds.check_warning)?.visibility = View.GONE
                fragment.view?.findViewById<MaterialButton>(R.id.clearButton)?.apply {
                    this@apply.isEnabled = false
                }
                return
            }
            3 -> return
            4 -> return
            0 -> {
                // Copies only when both the label and the layout's context are non-null. The rest
                // of the branch runs either way.
                holder.label?.let { layout.context?.let { context -> ClipboardHelper.copyText(context, it) } }
                fragment.view?.findViewById<ProgressBar>(ViewIds.progress)?.visibility = View.GONE
                fragment.view?.findViewById<FrameLayout>(ViewIds.recycler)?.visibility = View.GONE
                fragment.view?.findViewById<TextView>(ViewIds.check_warning)?.visibility = View.VISIBLE
                fragment.view?.findViewById<MaterialButton>(R.id.clearButton)?.isEnabled =
                    true
            }
        }
        peekEnableList(fragment)
    }
}
