/*
 * Two names for one call that hands text to the share chooser.
 */
package util

import android.content.Context
import android.content.Intent

/** Shares plain text through the system chooser (ACTION_SEND). */
object ShareHelper {

    fun share(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // NEW_TASK lets a non-activity context, such as the application, start the chooser.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun shareText(context: Context, text: String) = share(context, text)
}
