/*
 * Answers whether the device is online by asking the connectivity service whether its active
 * network offers internet access; the other three methods all derive from that one check.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device is online, from the connectivity service. */
object ConnectivityUtils {
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        // A null context or a missing connectivity service counts as offline.
        val manager = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        return try {
            // No active network means offline.
            val network = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: SecurityException) {
            // Reading network state without the needed permission throws SecurityException, which
            // is reported as offline.
            false
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = isConnected(context)

    @JvmStatic
    fun isOffline(context: Context?): Boolean = !isConnected(context)

    @JvmStatic
    fun getNetworkType(context: Context?): NetworkType =
        if (isConnected(context)) NetworkType.CONNECTED else NetworkType.NOT_CONNECTED
}
