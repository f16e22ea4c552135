// Stand-in for the OneSignal SDK's OneSignal entry point with its Debug, Notifications and User
// managers (the push service can't be had): it keeps the app id, the log level and the user's tags
// in process. No permission prompt can be shown here, so a request answers no, and after it the
// prompt can no longer be requested.
package com.onesignal

import android.content.Context
import com.onesignal.debug.LogLevel

object OneSignal {
    var appId: String? = null
        private set

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }

    val Debug = DebugManager()
    val Notifications = NotificationsManager()
    val User = UserManager()

    class DebugManager {
        var logLevel: LogLevel = LogLevel.WARN
    }

    class NotificationsManager {
        var canRequestPermission: Boolean = true
            private set

        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
            canRequestPermission = false
            return false
        }
    }

    class UserManager {
        val tags = mutableMapOf<String, String>()

        fun addTag(key: String, value: String) {
            tags[key] = value
        }

        fun removeTag(key: String) {
            tags.remove(key)
        }
    }
}
