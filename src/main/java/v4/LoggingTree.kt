package v4

import timber.log.Timber

/**
 * The app's Timber tree: writes each log call to logcat, tagged with the calling class.
 */
class LoggingTree : Timber.DebugTree()
