/*
 * Shows one check box for each of three favorite sources. Each box starts checked if its source is
 * in the list passed in the arguments. A click on a box hands that source to the setFilter
 * callback.
 */
package com.ralroto.checker.favorites.presentation.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.ralroto.checker.databinding.DialogFilterFavoritesBinding
import com.ralroto.checker.models.FavoriteSource
import dagger.hilt.android.AndroidEntryPoint
import delegates.FragmentBinding

@AndroidEntryPoint
class FilterFavoritesDialog(
    private val setFilter: (filter: FavoriteSource) -> Unit = {}
) : Hilt_FilterFavoritesDialog() {

    override val binding: DialogFilterFavoritesBinding by FragmentBinding(DialogFilterFavoritesBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // A rebuilt dialog no longer holds its callback, so it closes itself.
            dismiss()
            return
        }

        // With no arguments or no list under the key, the value is null and every box starts
        // unchecked.
        val sourceFilters = arguments?.getParcelableArrayList<FavoriteSource>(FAVORITE_SOURCES)
        binding.defaultFilterCheckBox.bindFilterCheckBox(sourceFilters, FavoriteSource.TYPE)
        binding.dictionaryFilterCheckBox.bindFilterCheckBox(sourceFilters, FavoriteSource.DICTIONARY)
        binding.hardSpellingFilterCheckBox.bindFilterCheckBox(sourceFilters, FavoriteSource.HARD_SPELLING)
    }

    private fun AppCompatCheckBox.bindFilterCheckBox(list: ArrayList<FavoriteSource>?, source: FavoriteSource) {
        isChecked = list?.contains(source) ?: false
        // Only the clicked source is passed on, not the new checked state, so the receiver has to
        // decide whether to add or remove it.
        setOnClickListener { setFilter(source) }
    }

    companion object {
        /**
         * Key under which the preselected sources are read from the arguments.
         */
        private const val FAVORITE_SOURCES = "favorite_sources"
    }
}
