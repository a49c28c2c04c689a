package com.netflix.mediaclient.util

/** Reads Android system properties (android.os.SystemProperties, which the SDK does not expose). */
object SystemProperties {

    /** The property's value, or null when it cannot be read. */
    @JvmStatic
    fun get(key: String): String? = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as String?
    } catch (e: Exception) {
        null
    }
}
