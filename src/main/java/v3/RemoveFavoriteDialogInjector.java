package v3;

import com.ralroto.checker.favorites.presentation.dialogs.RemoveFavoriteDialog;

/**
 * Hilt_RemoveFavoriteDialog casts its component to this type, so the fragment component implements it.
 */
public interface RemoveFavoriteDialogInjector {
  void injectRemoveFavoriteDialog(RemoveFavoriteDialog removeFavoriteDialog);
}
