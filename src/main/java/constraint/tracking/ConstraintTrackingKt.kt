/*
 * Exposes a logger tag and two public checks that each complete a worker-result future, the
 * network check with failure and the battery check with retry, returning whether that set
 * succeeded.
 */
package constraint.tracking

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

private val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

fun getConstraintTrackingTag(): String = TAG

/**
 * SettableFuture.set returns false once the future is complete, so only the first of these two
 * calls on one future decides its result.
 */
fun isNetworkConstrained(future: SettableFuture<ListenableWorker.Result>): Boolean = hasNetworkState(future)

fun isBatteryConstrained(future: SettableFuture<ListenableWorker.Result>): Boolean = hasBatteryState(future)

// Each helper completes the given future with a fixed worker result.
private fun hasNetworkState(future: SettableFuture<ListenableWorker.Result>): Boolean = future.set(ListenableWorker.Result.failure())

private fun hasBatteryState(future: SettableFuture<ListenableWorker.Result>): Boolean =
    future.set(ListenableWorker.Result.retry())
