/*
 * Shows the favorite words in a RecyclerView fed by LiveData from the view model. Each update also
 * toggles an empty-state group. Row callbacks from the adapter speak, copy or share a word's text,
 * or open a confirmation dialog before removing it. Toolbar buttons open a remove-all confirmation
 * or a source filter dialog, and two buttons navigate through static helpers that take the
 * NavController as an argument.
 */
package com.ralroto.checker.favorites.presentation

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.core.view.isEmpty
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import adapters.FavoriteAdapter
import com.ralroto.checker.R
import com.ralroto.checker.databinding.FragmentFavoriteBinding
import com.ralroto.checker.favorites.presentation.dialogs.FilterFavoritesDialog
import com.ralroto.checker.favorites.presentation.dialogs.RemoveAllFavoritesDialog
import com.ralroto.checker.favorites.presentation.dialogs.RemoveFavoriteDialog
import dagger.hilt.android.AndroidEntryPoint
import entities.FavoriteWord
import extensions.addDivider
import extensions.copyToClipboard
import extensions.logEvent
import extensions.shareText
import extensions.speak
import extensions.showToast
import extensions.toast

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment(R.layout.fragment_favorite) {

    private val binding by FragmentViewBindingDelegate(FragmentFavoriteBinding::class.java, this)

    private val viewModel: FavoriteViewModel by viewModels()

    /**
     * Built lazily, so the first access in onViewCreated creates the adapter once and wires the
     * fragment's handlers in as its row callbacks.
     */
    private val adapter: FavoriteAdapter by lazy {
        FavoriteAdapter(
            onClicked = ::onItemClicked,
            onCopied = ::onTextCopied,
            onShared = ::onTextShared,
            onRemoved = ::onItemRemoved,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up once here and captured by both navigation click listeners.
        val navController = findNavController()
        binding.rvFavorites.adapter = adapter

        binding.rvFavorites.addDivider(R.drawable.inset_divider)

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, which matches the
        // binding they write to.
        viewModel.getFavoritesData().observe(viewLifecycleOwner) { favorites ->
            binding.noFavouriteWordsGroup.isVisible = favorites.isEmpty()
            adapter.submitList(favorites)
        }

        binding.buttonToDictionary.setOnClickListener { navigateToSuggestions(navController) }
        binding.btnBack.setOnClickListener { navigateBack(navController) }
        binding.btnRemoveAll.setOnClickListener(::onRemoveAllClicked)
        binding.btnFilters.setOnClickListener(::onFilterClicked)
    }

    private fun onRemoveAllClicked(view: View) {
        // This checks the RecyclerView's child views, not the submitted list, so the toast shows
        // whenever no rows are currently attached.
        if (binding.rvFavorites.isEmpty()) {
            context?.let {
                it.showToast(R.string.favourite_list_empty)
            }

        } else {
            RemoveAllFavoritesDialog(
                remove = { viewModel.deleteAllFavorites() }
            ).show(childFragmentManager, null)
        }
    }

    private fun onFilterClicked(view: View) {
        // The current source filters are read before the dialog is built and passed under the
        // "favorite_sources" argument key, so the dialog opens with them.
        val activeFilters = viewModel.getSourceFilters()
        val dialog = FilterFavoritesDialog(
            setFilter = {
                viewModel.toggleSourceFilter(it)
                viewModel.applyFilters()
            },
        )
        dialog.arguments = bundleOf("favorite_sources" to activeFilters)
        dialog.show(childFragmentManager, null)
    }

    private fun onItemClicked(word: FavoriteWord) {
        logEvent("favorite_word_speak")
        speak(word.text)
    }

    private fun onTextCopied(word: FavoriteWord) {
        logEvent("favorite_word_copy")
        copyToClipboard(word.text)
        toast(R.string.copied_to_clip_board)
    }

    private fun onTextShared(word: FavoriteWord) {
        logEvent("favorite_word_share")
        shareText(word.text)
    }

    private fun onItemRemoved(word: FavoriteWord) {
        // Logging and viewModel.favorite run only if the user confirms in the dialog.
        RemoveFavoriteDialog(
            remove = {
                logEvent("favorite_word_remove")
                viewModel.favorite(word)
            }
        ).show(childFragmentManager, null)
    }

    companion object {

        /**
         * Companion functions have no fragment instance, so each one receives the controller from
         * onViewCreated.
         */
        private fun navigateBack(navController: NavController) {
            navController.navigateUp()
        }

        private fun navigateToSuggestions(navController: NavController) {
            navController.navigate(R.id.action_favoriteFragment_to_suggestionsFragment)
        }
    }
}
