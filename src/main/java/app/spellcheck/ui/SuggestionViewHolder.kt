/*
 * Binds one suggestion row for a misspelled word. It shows the suggested text and marks it checked
 * when it matches the accepted suggestion for that word. It also shows a details panel that holds
 * either an English translation or a description. Clicks on the row and on the open icon go to
 * callbacks from the adapter, and a row click also fills the check icon at once. The expand icon
 * toggles the details panel locally and flips the chevron between up and down.
 */
package app.spellcheck.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.util.ImageBinder
import com.ralroto.checker.R
import com.ralroto.checker.models.MisspelledWord
import com.ralroto.checker.models.SuggestionWord

class SuggestionViewHolder(
    private val view: View,
    private val onClickListener: (MisspelledWord, SuggestionWord) -> Unit,
    private val onExpandListener: (SuggestionWord) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(
        original: MisspelledWord,
        suggestionWord: SuggestionWord,
        accepted: Map<String, SuggestionWord>,
        showTranslation: Boolean
    ) {
        itemView.findViewById<TextView>(R.id.textView34).text = suggestionWord.word.text.trim()

        // Listeners are set again on every bind, so a recycled row reports its current item, not
        // the one it showed before.
        itemView.findViewById<ImageView>(ViewIds.ivOpen).setOnClickListener {
            onExpandClicked(suggestionWord, it)
        }

        itemView.findViewById<LinearLayout>(ViewIds.llSuggestion).setOnClickListener {
            onSuggestionClicked(original, suggestionWord, it)
        }

        // Accepted suggestions are keyed by the original word and its start index
        val key = suggestionWord.original + original.startIndex
        // The key joins the suggestion's original text with the start index, so a word "teh" at
        // index 4 looks up "teh4" and repeats of the same word stay separate.
        val acceptedWord = accepted[key]

        // The icon is filled only when the accepted text equals this row's text, so only the
        // chosen suggestion for this occurrence shows as checked.
        itemView.findViewById<ImageView>(ViewIds.ivCheck).setImageResource(
            if (acceptedWord != null && acceptedWord.word.text == suggestionWord.word.text) {
                R.drawable.ic_check_filled
            } else {
                R.drawable.ic_check_empty
            }
        )

        itemView.findViewById<ImageView>(ViewIds.ivExpand).setOnClickListener(::onToggleDetails)

        // With neither a translation nor a description there is nothing to expand, so the chevron,
        // title and both text views are hidden.
        if (suggestionWord.word.en.isNullOrBlank() && suggestionWord.word.description.isNullOrBlank()) {
            itemView.findViewById<ImageView>(ViewIds.ivExpand).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.tvDetailsTitle).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvEnTranslation).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.tvDescription).visibility = View.GONE
        } else {
            // When details exist, the panel starts expanded with the chevron pointing up, and the
            // branches below may collapse it.
            itemView.findViewById<TextView>(ViewIds.tvDetailsTitle).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds.ivExpand).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(ViewIds.llDetails).visibility = View.VISIBLE
            ImageBinder.setDrawableFromResource(
                itemView.findViewById<ImageView>(ViewIds.ivExpand),
                R.drawable.ic_chevron_up
            )

            if (showTranslation) {
                itemView.findViewById<TextView>(ViewIds.tvDetailsTitle).setText(R.string.translation)
                itemView.findViewById<TextView>(R.id.tvEnTranslation).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tvDescription).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvEnTranslation).setText(suggestionWord.word.en)
            } else {
                itemView.findViewById<TextView>(ViewIds.tvDetailsTitle).setText(R.string.description)
                itemView.findViewById<TextView>(R.id.tvEnTranslation).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.tvDescription).visibility = View.VISIBLE

                // With no description, the panel is collapsed and the chevron set to down, so an
                // empty description area is never left open.
                if (!suggestionWord.word.description.isNullOrBlank()) {
                    itemView.findViewById<TextView>(ViewIds.tvDescription).text = suggestionWord.word.description
                } else {
                    itemView.findViewById<LinearLayout>(ViewIds.llDetails).visibility = View.GONE
                    ImageBinder.setDrawableFromResource(
                        itemView.findViewById<ImageView>(ViewIds.ivExpand),
                        R.drawable.ic_chevron_down
                    )
                }
            }
        }
    }

    private fun onExpandClicked(
        suggestionWord: SuggestionWord,
        view: View
    ) {
        onExpandListener.invoke(suggestionWord)
    }

    private fun onSuggestionClicked(
        original: MisspelledWord,
        suggestionWord: SuggestionWord,
        view: View
    ) {
        onClickListener.invoke(original, suggestionWord)
        // The icon is filled right away instead of waiting for a rebind; other rows keep their
        // icons until they are bound again.
        itemView.findViewById<ImageView>(ViewIds.ivCheck).setImageResource(R.drawable.ic_check_filled)
    }

    private fun onToggleDetails(view: View) {
        // Whether the panel is open is read only from its visibility, so toggled state lives in
        // the view and the next bind resets it.
        if (itemView.findViewById<LinearLayout>(ViewIds.llDetails).visibility == View.VISIBLE) {
            ImageBinder.setDrawableFromResource(
                itemView.findViewById<ImageView>(ViewIds.ivExpand),
                R.drawable.ic_chevron_down
            )
            itemView.findViewById<LinearLayout>(ViewIds.llDetails).visibility = View.GONE
        } else {
            ImageBinder.setDrawableFromResource(
                itemView.findViewById<ImageView>(ViewIds.ivExpand),
                R.drawable.ic_chevron_up
            )
            itemView.findViewById<LinearLayout>(ViewIds.llDetails).visibility = View.VISIBLE
        }
    }

}
