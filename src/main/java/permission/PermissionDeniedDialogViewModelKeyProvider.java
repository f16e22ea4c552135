/*
 * Returns the view-model key: the fully qualified PermissionDeniedDialogViewModel class name.
 */
package permission;

public final class PermissionDeniedDialogViewModelKeyProvider {
  public static String getViewModelKey() {
    return "com.ralroto.checker.core.presentation.PermissionDeniedDialogViewModel";
  }
}
