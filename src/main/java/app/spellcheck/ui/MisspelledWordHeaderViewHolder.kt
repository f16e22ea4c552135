/*
 * Fills one header row with the header's text, trimmed of surrounding whitespace, looking up the
 * view by ViewIds.headerText on every bind.
 */
package app.spellcheck.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.ralroto.checker.models.MisspelledWordHeader

class MisspelledWordHeaderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(word: MisspelledWordHeader) {
        view.findViewById<TextView>(ViewIds.headerText).text = word.text.trim()
    }
}
