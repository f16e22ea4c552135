/*
 * Holder for the add-language row: bind wires its text view's click to a callback that takes no
 * arguments, so the adapter learns only that the row was tapped.
 */
package velmetix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds

class AddLanguageViewHolder(
    private val view: View,
    private val onClickListener: () -> Unit
) : RecyclerView.ViewHolder(view) {
    fun bind() {
        itemView.findViewById<TextView>(ViewIds.tvAddLanguage).setOnClickListener { onClickListener() }
    }
}
