package logging

import timber.log.Timber

/**
 * The app's log of messages and caught errors, written through Timber (TimberInitializer plants
 * the tree).
 */
object AnalyticsLogger {

    val instance: AnalyticsLogger get() = this

    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    fun log(message: String) = Timber.d(message)

    fun log(throwable: Throwable) = Timber.e(throwable)

    fun logMessage(message: String) = log(message)

    fun logger(message: String) = log(message)

    fun logEvent(message: String) = log(message)

    fun logError(message: String) = Timber.e(message)

    fun logError(throwable: Throwable) = log(throwable)

    fun logException(throwable: Throwable) = log(throwable)

    fun recordException(throwable: Throwable) = log(throwable)
}
