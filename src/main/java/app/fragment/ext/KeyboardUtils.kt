/*
 * Shows or hides the soft keyboard for a field through the system input method service. Showing
 * requests focus first, and both calls do nothing when the service lookup returns null.
 */
package app.fragment.ext

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Shows or hides the soft keyboard for a text field. */
object KeyboardUtils {

    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        inputMethodManager(editText)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(editText: EditText) {
        inputMethodManager(editText)?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun inputMethodManager(editText: EditText) =
        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
