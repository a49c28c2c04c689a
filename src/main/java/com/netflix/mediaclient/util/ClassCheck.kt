package com.netflix.mediaclient.util

/** The same cached class lookup as [ClassAvailability], under the name the social manager uses. */
object ClassCheck {
    var cachedResult: Boolean?
        get() = ClassAvailability.isAvailable
        set(value) {
            ClassAvailability.isAvailable = value
        }
}
