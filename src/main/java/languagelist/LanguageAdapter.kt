/*
 * Holds two lists set from outside, the labels shown and the labels checked; each setter rebinds
 * every row, and a tap only reports its label.
 */
package languagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.databinding.ItemLanguageBinding

/** One radio button per language label; the selected labels are checked, a tap reports its label. */
class LanguageAdapter(private val onSelected: (String) -> Unit) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    private var languages: List<String> = emptyList()
    private var selectedLanguages: List<String> = emptyList()

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setLanguages(languages: List<String>) {
        this.languages = languages
        notifyDataSetChanged()
    }

    fun setSelectedLanguages(selected: List<String>) {
        selectedLanguages = selected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.radioButton.text = language
        // Set on every bind, since a recycled button keeps the checked state of the row it showed
        // before.
        holder.binding.radioButton.isChecked = language in selectedLanguages
        // The adapter keeps no record of the tap; selectedLanguages changes only when the caller
        // passes a new list to setSelectedLanguages.
        holder.binding.radioButton.setOnClickListener { onSelected(language) }
    }
}
