package com.netflix.mediaclient.util

/** Argument checks of the DRM and security set-up code. */
object BackToGameState {
    /** Throws a NullPointerException with [message] when [value] is null. */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String?) {
        if (value == null) throw NullPointerException(message)
    }

    /** Same check as [checkNotNull]. */
    @JvmStatic
    fun requireNonNull(value: Any?, message: String?) {
        checkNotNull(value, message)
    }
}
