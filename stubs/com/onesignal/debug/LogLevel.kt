// Stand-in for the OneSignal SDK's debug.LogLevel (the SDK is not served).
package com.onesignal.debug

enum class LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
