package com.netflix.mediaclient.util

import android.content.Context
import android.os.Build
import android.provider.Settings

/** Facts about the device for diagnostics. */
object DeviceUtils {
    /** Release and API level of the OS. */
    @JvmStatic
    fun getOsInfo(context: Context?): String = "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"

    /** The current network: connected or not. */
    @JvmStatic
    fun getNetworkInfo(context: Context?): String = ConnectivityUtils.getNetworkType(context).name

    /** The device's Android id. */
    @JvmStatic
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
