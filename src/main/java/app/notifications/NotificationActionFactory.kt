/*
 * Builds a NotificationAction from a notification's JSON payload: ActionPayload parses it, and its
 * URI, when present, becomes a browser-opening intent.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.onesignal.common.AndroidUtils
import org.json.JSONObject

object NotificationActionFactory {

    private fun openBrowserIntent(uri: Uri?): Intent? {
        // Without a URI there is no browser intent, so the action receives null.
        if (uri == null) {
            return null
        }
        return AndroidUtils.openURLInBrowserIntent(uri)
    }

    fun create(
        context: Context,
        fcmPayload: JSONObject
    ): NotificationAction {
        val data = ActionPayload(
            context,
            fcmPayload
        )
        return NotificationAction(context, openBrowserIntent(data.uri), data.shouldOpenApp)
    }
}
