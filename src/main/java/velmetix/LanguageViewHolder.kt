/*
 * Binds one GameLanguage row, showing the name and warning text, enabling the button only when the
 * language is not locked and colouring the warning by its state. Tapping the button passes the
 * whole bound object to the callback the adapter supplied.
 */
package velmetix

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.ralroto.checker.R
import com.ralroto.checker.models.GameLanguage
import com.ralroto.checker.models.LanguageState
import com.google.android.material.button.MaterialButton

class LanguageViewHolder(
    private val view: View,
    private val onClickListener: (GameLanguage) -> Unit,
) : RecyclerView.ViewHolder(view) {
    fun bind(obj: GameLanguage) {
        itemView.findViewById<TextView>(ViewIds.tvLangName).text = obj.langName
        itemView.findViewById<TextView>(ViewIds.tvWarning).text = obj.warning
        itemView.findViewById<MaterialButton>(ViewIds.btnLanguage).isEnabled = !obj.locked
        // Only COMPLETE and INCOMPLETE set a warning colour; any other state leaves the text
        // colour as it already is on this view.
        when (obj.state) {
            LanguageState.COMPLETE -> {
                itemView.findViewById<TextView>(ViewIds.tvWarning).setTextColor(
                    ContextCompat.getColor(itemView.findViewById<TextView>(ViewIds.tvWarning).context, R.color.day_complete)
                )
            }
            LanguageState.INCOMPLETE -> {
                itemView.findViewById<TextView>(ViewIds.tvWarning).setTextColor(
                    ContextCompat.getColor(itemView.findViewById<TextView>(ViewIds.tvWarning).context, R.color.day_incomplete)
                )
            }
            else -> {}
        }
        // The listener is set again on every bind, so it captures the obj currently shown rather
        // than one bound earlier.
        itemView.findViewById<MaterialButton>(ViewIds.btnLanguage).setOnClickListener {
            onClickListener(obj)
        }
    }
}
