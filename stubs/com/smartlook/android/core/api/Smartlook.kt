// Stand-in for the Smartlook SDK's Smartlook (session recording, a hosted service that can't be had):
// it keeps the project key and whether recording was started; nothing is recorded or sent.
package com.smartlook.android.core.api

class Smartlook private constructor() {
    val preferences = Preferences()

    var isStarted: Boolean = false
        private set

    fun start() {
        isStarted = preferences.projectKey != null
    }

    class Preferences {
        var projectKey: String? = null
    }

    companion object {
        @JvmStatic
        val instance = Smartlook()
    }
}
