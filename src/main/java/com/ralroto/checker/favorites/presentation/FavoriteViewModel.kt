/*
 * Keeps the favorite words loaded when the view model is created and publishes a filtered copy of
 * them through LiveData. Loading, removing one word, clearing all and toggling a source each
 * finish by calling applyFilters, which rebuilds the published list from the cached favorites and
 * the selected sources. All coroutine work runs in viewModelScope, so it is cancelled when the
 * view model is cleared.
 */
package com.ralroto.checker.favorites.presentation

import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import entities.FavoriteWord
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import facade.FavoriteFacade as DeleteAllUseCase
import com.ralroto.checker.favorites.domain.FavoriteUseCase
import com.ralroto.checker.favorites.domain.GetUseCase
import com.ralroto.checker.models.FavoriteSource
import kotlinx.coroutines.launch

class FavoriteViewModel @ViewModelInject constructor(
    private val getUseCase: GetUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val deleteAllUseCase: DeleteAllUseCase
) : ViewModel() {

    private var favorites: List<FavoriteWord> = listOf()
    private val sourceFilters = arrayListOf<FavoriteSource>()
    private val favoritesData: MutableLiveData<List<FavoriteWord>> = MutableLiveData()

    init {
        fetchFavorites()
    }

    private fun fetchFavorites() {
        viewModelScope.launch {
            favorites = getUseCase()
            applyFilters()
        }
    }

    fun deleteAllFavorites() {
        viewModelScope.launch {
            deleteAllUseCase()
            viewModelScope.launch {
                // The cache is emptied only after deleteAllUseCase returns.
                favorites = arrayListOf()
                applyFilters()
            }
        }
    }

    fun favorite(word: FavoriteWord) {
        viewModelScope.launch {
            favoriteUseCase(word)
            // The word leaves the cached list without a reload; list minus element drops only the
            // first equal entry.
            favorites = favorites - word
            applyFilters()
        }
    }

    fun getFavoritesData(): LiveData<List<FavoriteWord>> {
        return favoritesData
    }

    /**
     * Each call flips one source, so calling twice with the same source restores the earlier
     * filter.
     */
    fun toggleSourceFilter(favoriteSource: FavoriteSource) {
        if (sourceFilters.contains(favoriteSource))
            sourceFilters.remove(favoriteSource)
        else
            sourceFilters.add(favoriteSource)

        applyFilters()
    }

    /**
     * A copy is returned, so callers cannot change the filter state behind applyFilters.
     */
    fun getSourceFilters(): ArrayList<FavoriteSource> = ArrayList(sourceFilters)

    // With no source selected, every favorite is shown.
    fun applyFilters() {
        // Words are matched by enum ordinal, so FavoriteWord.source must hold ordinals; if the
        // only selected source has ordinal 1, only words with source 1 stay.
        val sourceIds = sourceFilters.map { it.ordinal }
        var filtered = favorites
        if (sourceIds.isNotEmpty())
            filtered = favorites.filter { it.source in sourceIds }
        favoritesData.value = filtered
    }
}
