/*
 * Turns the platform's connectivity callbacks into a Flow of Booleans that exists only while it is
 * collected. Each collection registers its own callback, sends the current state first, then
 * pushes true on onAvailable and false on onLost, and unregisters when collection ends.
 */
package com.ralroto.checker.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows the device's default network: first whether there is one now, then true when one
 * becomes available and false when it is lost.
 */
class ObserveInternetConnection(private val context: Context) {

    fun observe(): Flow<Boolean> = callbackFlow {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        // Sent before the callback is registered, so the collector's first value is the current
        // state even if no callback ever fires.
        trySend(InternetUtil.isNetworkAvailable())
        // The default-network callback needs API 24; older devices register with a request built
        // with default settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        }
        // Suspends until the collector cancels, then unregisters this collection's callback.
        // Afterwards distinctUntilChanged drops repeats: an initial true followed by onAvailable's
        // true reaches the collector once.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
