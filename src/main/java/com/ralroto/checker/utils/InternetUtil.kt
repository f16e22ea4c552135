/*
 * Reports whether the device's active network uses Wi-Fi, cellular or Ethernet transport. init
 * must run before the first isNetworkAvailable call, because the lazy ConnectivityManager reads
 * the lateinit application and would otherwise throw UninitializedPropertyAccessException.
 */
package com.ralroto.checker.utils

import android.app.Application
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build

object InternetUtil {
    private lateinit var application: Application

    /**
     * Looked up once on first access and reused afterwards.
     */
    private val connectivityManager by lazy { application.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager }

    fun init(application: Application) {
        this.application = application
    }

    fun isNetworkAvailable(): Boolean {
        // Before API 23, activeNetwork is unavailable, so the legacy network type is checked. A
        // null activeNetworkInfo gives contains(null), which is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return listOf(
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET
            ).contains(connectivityManager.activeNetworkInfo?.type)
        }

        // No active network, or no capabilities for it, counts as unavailable.
        val info = connectivityManager.activeNetwork ?: return false
        val network = connectivityManager.getNetworkCapabilities(info) ?: return false
        // Any other transport returns false.
        return network.hasTransport(TRANSPORT_WIFI)
                || network.hasTransport(TRANSPORT_CELLULAR)
                || network.hasTransport(TRANSPORT_ETHERNET)
    }
}
