package util

/** Told when a screen closes itself; nothing in the app waits on it. */
object ActivityUtil {
    fun onScreenClosed() {}
}
