package com.netflix.mediaclient.util

/**
 * The process-wide answer to whether the optional class the social screens look up is present:
 * null until the first lookup, then the result (callers do the lookup and store it here).
 */
object ClassAvailability {
    @JvmField
    var isAvailable: Boolean? = null
}
