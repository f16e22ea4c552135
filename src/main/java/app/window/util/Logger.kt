package app.window.util

/**
 * A sink for tagged debug messages (LogcatLogger writes them to logcat).
 */
interface Logger {
    fun log(tag: String, message: String)
}
