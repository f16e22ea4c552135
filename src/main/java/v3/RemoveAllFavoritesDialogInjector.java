package v3;

import com.ralroto.checker.favorites.presentation.dialogs.RemoveAllFavoritesDialog;

/**
 * Hilt_RemoveAllFavoritesDialog casts its component to this type, so the fragment component
 * implements it.
 */
public interface RemoveAllFavoritesDialogInjector {
  void injectRemoveAllFavoritesDialog(RemoveAllFavoritesDialog removeAllFavoritesDialog);
}
