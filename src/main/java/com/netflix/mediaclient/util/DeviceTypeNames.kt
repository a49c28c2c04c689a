package com.netflix.mediaclient.util

/** Names the device category that the DRM agent works out (2, 3, 5, 6, 7 or 8) for the config request. */
object DeviceTypeNames {

    /** The category's code as its name; the tree holds no other names for the categories. */
    @JvmStatic
    fun map(deviceType: Int): String = deviceType.toString()
}
