package injection;

import com.ralroto.checker.core.presentation.PermissionDeniedDialog;

/**
 * Hilt_PermissionDeniedDialog casts its component to this type, so the fragment component implements
 * it.
 */
public interface DialogInjector {
  void injectPermissionDeniedDialog(PermissionDeniedDialog permissionDeniedDialog);
}
