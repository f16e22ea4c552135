/*
 * Shows one WordEntity from the fragment arguments as a details screen, with its text as the title
 * and, depending on the selected app language, either its en field or a WordFormatter rendering as
 * the description. onCreate reads the entity once, and onViewCreated fills the texts, wires the
 * five click targets and starts a history fetch. Every handler reads that same entity field. The
 * favorite icon is refreshed from the history list that HistoryViewModel delivers, while speech
 * goes through a SpellingViewModel shared across the main navigation graph.
 */
package com.ralroto.checker.ui.text

import analytics.logScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.ralroto.checker.R
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.MainActivity
import com.ralroto.checker.ui.history.HistoryViewModel
import com.ralroto.checker.ui.spelling.SpellingViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.ViewTint as ViewColorHelper
import helpers.WordFormatter
import extensions.showToast
import language.AppLanguageManager
import util.ClipboardHelper
import util.ClipboardHelper as ClipboardUtil
import util.DebouncedClickListener as ThrottleClickListener

@AndroidEntryPoint
class SuggestionDetailsFragment : Hilt_SuggestionDetailsFragment() {

    companion object

    /**
     * The getter is public, but only onCreate assigns this field, so it stays fixed for the life
     * of the fragment instance.
     */
    var entity: WordEntity? = null
        private set

    /**
     * This view model is scoped to nav_graph_main, so other destinations in that graph get the
     * same instance. historyViewModel below belongs to this fragment alone.
     */
    private val spellingViewModel: SpellingViewModel by navGraphViewModels(R.id.nav_graph_main)
    private val historyViewModel: HistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read once per fragment instance, under the key SuggestionDetailsDirections writes.
            // If "word" is missing, entity stays null, the texts keep their layout values and
            // every click handler does nothing.
            entity = it.getParcelable("word")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_suggestion_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logScreenView("SuggestionDetailsFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        entity?.let { entity ->
            requireView().findViewById<TextView>(R.id.tvSuggestionDetailsTitle).text = entity.text
            requireView().findViewById<TextView>(R.id.tvSuggestionDetailsDescription).text =
                if (AppLanguageManager.isEnglishSelected(requireContext())) {
                    entity.en
                } else {
                    WordFormatter.format(entity)
                }
        }

        requireView().findViewById<ImageView>(R.id.btMenu).setOnClickListener(this::onFavoriteClick)
        requireView().findViewById<ImageView>(R.id.ivSpeak).setOnClickListener(this::onSpellClick)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this::onBackClick)
        requireView().findViewById<LinearLayout>(R.id.copy).setOnClickListener(this::onCopyClick)
        // Share does the same thing as copy: it puts entity.text on the clipboard and shows the
        // copied toast, but the toast appears before the copy. Repeated taps are throttled by the
        // listener built with 400.
        requireView().findViewById<LinearLayout>(R.id.share).setOnClickListener(object : ThrottleClickListener(400) {
            override fun onDebouncedClick(view: View) {
                entity?.let { entity ->
                    context?.let {
                        showToast(it, R.string.copied_to_clip_board)
                    }
                    ClipboardUtil.copy(context!!, entity.text)
                }
            }
        })

        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed,
        // which is when requireView in updateFavoriteIcon would throw.
        historyViewModel.observeHistory().observe(viewLifecycleOwner) { entities -> this.onHistoryLoaded(entities) }
        historyViewModel.fetchHistory()
    }

    private fun onHistoryLoaded(entities: List<WordEntity>) {
        // Update any stale favorite flag
        val matches: List<WordEntity> = entities.filter { it.text == entity?.text }
        if (matches.isNotEmpty()) {
            updateFavoriteIcon(matches[0])
        }
    }

    private fun onFavoriteClick(view: View?) {
        entity?.let { entity ->
            if (entity.text.isNotBlank()) {
                historyViewModel.addTextToFavoriteItem(entity.text,
                    FavoriteSource.DICTIONARY
                ) {
                    context?.let {
                        showToast(it, R.string.add_item_to_favorite_text)
                    }
                }
            }
        }
    }

    private fun onSpellClick(view: View?) {
        entity?.let { entity ->
            spellingViewModel.speakPrimary(entity.text)
        }
    }

    private fun onBackClick(view: View?) {
        (activity as MainActivity).onBackPressed()
    }

    private fun onCopyClick(view: View?) {
        entity?.let { entity ->
            ClipboardHelper.copy(requireContext(), entity.text)
            context?.let {
                showToast(it, R.string.copied_to_clip_board)
            }
        }
    }

    /** Helper to update the favorite icon in the UI  */
    private fun updateFavoriteIcon(entity: WordEntity) {
        // A favorite entry gets the filled heart, and anything else gets the outlined one.
        val drawableId = if (entity.favorite)
            R.drawable.ic_favorite_24dp
        else
            R.drawable.ic_favorite_border_24dp

        val btMenu: ImageView = requireView().findViewById(R.id.btMenu)
        // The white tint is set again on each update, along with the new drawable.
        ViewColorHelper.setTint(btMenu, android.R.color.white)
        btMenu.setImageDrawable(ContextCompat.getDrawable(btMenu.context, drawableId))
    }
}
