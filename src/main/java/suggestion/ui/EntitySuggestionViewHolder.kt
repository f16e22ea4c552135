/*
 * Binds one WordEntity to a suggestion row. It fills a title and a subtitle according to a flag
 * and wires seven callbacks, one on the whole row and three on each of two icon groups, each
 * receiving the bound word. Listeners are set again on every bind, so a recycled row reports its
 * current word.
 */
package suggestion.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import util.DebouncedClickListener
import com.ralroto.checker.models.WordEntity

class EntitySuggestionViewHolder(
    view: View,
    private val onClickListener: (WordEntity) -> Unit,
    private val onSpeakClickListener: (WordEntity) -> Unit,
    private val onCopyClickListener: (WordEntity) -> Unit,
    private val onShareClickListener: (WordEntity) -> Unit,

    private val onSpeakClickListener2: (WordEntity) -> Unit,
    private val onCopyClickListener2: (WordEntity) -> Unit,
    private val onShareClickListener2: (WordEntity) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * These three views are looked up once per holder, while the copy and share icons are looked
     * up again on each bind.
     */
    private val titleText: TextView = itemView.findViewById(ViewIds.tvWordTitle)
    private val subtitleText: TextView = itemView.findViewById(ViewIds.tvWordTitle2)
    private val speakerIcon: ImageView = itemView.findViewById(ViewIds.ivSpeaker)

    /**
     * With englishTitle true, the title shows word.en, and a null value leaves it empty, while the
     * subtitle shows word.text. Otherwise the title shows word.text and the subtitle shows en only
     * when it is non-null.
     */
    fun bind(word: WordEntity, englishTitle: Boolean) {
        if (englishTitle) {
            titleText.text = word.en
            subtitleText.text = word.text
        } else {
            titleText.text = word.text
            // The subtitle is cleared first so that a recycled row does not keep the previous
            // word's en when the new word has none.
            subtitleText.text = null
            word.en?.let {
                subtitleText.text = word.en
            }
        }
        itemView.setOnClickListener {
            onClickListener(word)
        }
        speakerIcon.setOnClickListener {
            onSpeakClickListener(word)
        }
        itemView.findViewById<ImageView>(ViewIds.ivCopy).setOnClickListener {
            onCopyClickListener(word)
        }
        itemView.findViewById<ImageView>(ViewIds.ivShare).setOnClickListener(object : DebouncedClickListener(400L) {
            override fun onDebouncedClick(v: View?) {
                onShareClickListener(word)
            }
        })

        /**2nd Section**/
        itemView.findViewById<ImageView>(ViewIds.ivSpeaker2).setOnClickListener {
            onSpeakClickListener2(word)
        }
        itemView.findViewById<ImageView>(ViewIds.ivCopy2).setOnClickListener {
            onCopyClickListener2(word)
        }
        itemView.findViewById<ImageView>(ViewIds.ivShare2).setOnClickListener(object : DebouncedClickListener(400L) {
            override fun onDebouncedClick(v: View?) {
                onShareClickListener2(word)
            }
        })
    }
}
