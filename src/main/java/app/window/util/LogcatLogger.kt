/*
 * Writes each message to logcat at debug level under the given tag.
 */
package app.window.util

import android.util.Log

object LogcatLogger: Logger {
    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
