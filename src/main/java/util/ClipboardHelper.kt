package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The clipboard and the short messages the screens show. copy, copyText and copyToClipboard put
 * plain text on the clipboard; getText, getClipboardText, paste and readText read it back (null
 * when it holds no text).
 */
object ClipboardHelper {

    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    fun copyText(context: Context, text: String) = copy(context, text)

    fun copyToClipboard(context: Context, text: String) = copy(context, text)

    fun getText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
    }

    fun getClipboardText(context: Context) = getText(context)

    fun paste(context: Context) = getText(context)

    fun readText(context: Context) = getText(context)

    fun showToast(context: Context, @StringRes stringRes: Int) =
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show()

    fun showToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    fun showMessage(context: Context, @StringRes stringRes: Int) = showToast(context, stringRes)

    fun showMessage(context: Context, text: String) = showToast(context, text)

    fun showText(context: Context, text: String) = showToast(context, text)
}

fun copyToClipboard(context: Context, text: String) = ClipboardHelper.copy(context, text)
