/*
 * Lists WordEntity suggestions and gives every row an EntitySuggestionViewHolder that receives the
 * seven constructor callbacks unchanged. setEntities, setSourceLanguage and the targetLanguage
 * setter replace state and call notifyDataSetChanged, so every row is rebound. At bind time,
 * targetLanguage decides which field of the word becomes the title.
 */
package suggestion.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.WordEntity

class SuggestionListAdapter(
    private val onClickListener: (WordEntity) -> Unit,
    private val onSpeakerClickListener: (WordEntity) -> Unit,
    private val onCopyClickListener: (WordEntity) -> Unit,
    private val onShareClickListener: (WordEntity) -> Unit,
    private val onSpeakerClickListener2: (WordEntity) -> Unit,
    private val onCopyClickListener2: (WordEntity) -> Unit,
    private val onShareClickListener2: (WordEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var entities: List<WordEntity> = emptyList()

    private var sourceLanguage: String = "en"

    var targetLanguage: String = "en"
        set(lang) {
            field = lang
            notifyDataSetChanged()
        }

    fun setEntities(data: List<WordEntity>) {
        entities = data
        notifyDataSetChanged()
    }

    fun setSourceLanguage(lang: String) {
        sourceLanguage = lang
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Every row inflates the non-en layout whatever viewType is, so that layout must contain
        // every id EntitySuggestionViewHolder looks up, or findViewById fails.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suggestions_non_en, parent, false)
        return EntitySuggestionViewHolder(
            view = view,
            onClickListener = onClickListener,
            onSpeakClickListener = onSpeakerClickListener,
            onCopyClickListener = onCopyClickListener,
            onShareClickListener = onShareClickListener,

            onSpeakClickListener2 = onSpeakerClickListener2,
            onCopyClickListener2 = onCopyClickListener2,
            onShareClickListener2 = onShareClickListener2
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The flag is true only for the exact string "en". For example, "EN" or "en-US" gives
        // false, so the title shows word.text and the subtitle shows en when it is present.
        val entity = entities[position]
        (holder as EntitySuggestionViewHolder).bind(entity, targetLanguage == "en")
    }

    override fun getItemCount(): Int = entities.size

    /**
     * Every position gets 1 when sourceLanguage is "en" and 0 otherwise, and onCreateViewHolder
     * creates the same holder for both.
     */
    override fun getItemViewType(position: Int): Int =
        if (sourceLanguage == "en") 1 else 0

    private companion object
}
