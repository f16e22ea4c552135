package v3;

import com.ralroto.checker.favorites.presentation.dialogs.FilterFavoritesDialog;

/**
 * Hilt_FilterFavoritesDialog casts its component to this type, so the fragment component implements it.
 */
public interface FilterFavoritesDialogInjector {
  void injectFilterFavoritesDialog(FilterFavoritesDialog filterFavoritesDialog);
}
