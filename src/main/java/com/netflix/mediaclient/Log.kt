/*
 * Wraps android.util.Log behind one mutable enabled flag. Each level method checks the flag and
 * forwards to the matching android.util.Log call, returning its result, or returns 0 without
 * logging once the flag is false. Format variants run the message through StringUtils.format first
 * and then delegate to the plain level method, so formatting happens even while logging is off.
 * The one-letter forms at the end only forward to the named methods, and printLong splits long
 * text into several verbose calls.
 */
package com.netflix.mediaclient

import com.netflix.mediaclient.util.StringUtils

/**
 * Centralized, enable-able logging utility. Provides:
 * - Enable/disable control
 * - Formatted logging support
 * - Stack trace handling
 */
object Log {

    @JvmField
    var enabled = true

    // =========================================================================
    // Enable/Disable Control
    // =========================================================================

    /**
     * Check if logging is enabled
     */
    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /**
     * One-way switch within this object: once it runs, every level method returns 0 until the
     * field is set true again.
     */
    @JvmStatic
    fun disable() {
        enabled = false
    }

    // =========================================================================
    // Debug Logging
    // =========================================================================

    @JvmStatic
    fun debug(tag: String?, msg: String): Int {
        // android.util.Log.d returns the number of bytes written, so 0 tells the caller that
        // nothing was logged.
        return if (enabled) {
            android.util.Log.d(tag, msg)
        } else 0
    }

    /**
     * The message is formatted before debug checks the flag, so building the string costs the same
     * whether or not logging is enabled.
     */
    @JvmStatic
    fun debugFormat(tag: String?, msg: String, vararg args: Any?): Int {
        val formatted = com.netflix.mediaclient.util.StringUtils.format(msg, *args)
        return debug(tag, formatted)
    }

    /**
     * No-op; only requires a non-null throwable.
     */
    @JvmStatic
    fun debugThrowable(tag: String?, msg: String?, throwable: Throwable) {
    }

    // =========================================================================
    // Error Logging
    // =========================================================================

    @JvmStatic
    fun errorMessage(tag: String?, msg: String): Int {
        return if (enabled) {
            android.util.Log.e(tag, msg)
        } else 0
    }

    @JvmStatic
    fun errorFormat(tag: String?, msg: String, vararg args: Any?): Int {
        val formatted = com.netflix.mediaclient.util.StringUtils.format(msg, *args)
        return errorMessage(tag, formatted)
    }

    /**
     * Passing the throwable lets android.util.Log append its stack trace after the message.
     */
    @JvmStatic
    fun error(tag: String?, msg: String?, throwable: Throwable): Int {
        return if (enabled) {
            android.util.Log.e(tag, msg, throwable)
        } else 0
    }

    /**
     * The Int from error is dropped, so unlike errorFormat this returns Unit.
     */
    @JvmStatic
    fun errorFormatWithThrowable(tag: String?, throwable: Throwable, msg: String, vararg args: Any?) {
        error(tag, com.netflix.mediaclient.util.StringUtils.format(msg, *args), throwable)
    }

    // =========================================================================
    // Info Logging
    // =========================================================================

    @JvmStatic
    fun info(tag: String?, msg: String): Int {
        return if (enabled) {
            android.util.Log.i(tag, msg)
        } else 0
    }

    /**
     * The Int from info is dropped here; the i(tag, msg, args) short form returns it instead.
     */
    @JvmStatic
    fun infoFormat(tag: String?, msg: String, vararg args: Any?) {
        val formatted = com.netflix.mediaclient.util.StringUtils.format(msg, *args)
        info(tag, formatted)
    }

    // =========================================================================
    // Verbose Logging
    // =========================================================================

    @JvmStatic
    fun verbose(tag: String?, msg: String): Int {
        return if (enabled) {
            android.util.Log.v(tag, msg)
        } else 0
    }

    /**
     * Like infoFormat, this discards the verbose result.
     */
    @JvmStatic
    fun verboseFormat(tag: String?, msg: String, vararg args: Any?) {
        val formatted = com.netflix.mediaclient.util.StringUtils.format(msg, *args)
        verbose(tag, formatted)
    }

    // =========================================================================
    // Warn Logging
    // =========================================================================

    @JvmStatic
    fun warn(tag: String?, msg: String): Int {
        return if (enabled) {
            android.util.Log.w(tag, msg)
        } else 0
    }

    /**
     * Like infoFormat, this discards the warn result.
     */
    @JvmStatic
    fun warnFormat(tag: String?, msg: String, vararg args: Any?) {
        val formatted = com.netflix.mediaclient.util.StringUtils.format(msg, *args)
        warn(tag, formatted)
    }

    // =========================================================================
    // Long Message Logging
    // =========================================================================

    /**
     * Print long messages in chunks of 4000 characters
     * Chunks the message using verbose level
     */
    @JvmStatic
    fun printLong(tag: String?, msg: String?) {
        // A null message logs nothing at all.
        if (msg == null) return
        
        val chunkSize = 4000
        // A message of at most 4000 characters goes out in a single verbose call.
        if (msg.length <= chunkSize) {
            verbose(tag, msg)
            return
        }
        
        // Example: for length 9500, numChunks is 2, so i runs 0..2 and logs [0,4000), [4000,8000),
        // and then the remainder from 8000, because end 12000 is at least the length.
        val numChunks = msg.length / chunkSize
        for (i in 0..numChunks) {
            val start = i * chunkSize
            val end = (i + 1) * chunkSize
            // The final piece takes the rest through substring(start), so end never passes the
            // string length.
            if (end >= msg.length) {
                verbose(tag, msg.substring(start))
            } else {
                verbose(tag, msg.substring(start, end))
            }
        }
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    @JvmStatic
    fun getStackTrace(throwable: Throwable?): String {
        // A null throwable yields an empty string without calling Android.
        if (throwable == null) return ""
        return android.util.Log.getStackTraceString(throwable)
    }
    // =========================================================================
    // Short forms (the same levels under the names some callers use); without arguments nothing is formatted
    // =========================================================================

    @JvmStatic
    fun d(tag: String?, msg: String): Int = debug(tag, msg)

    /**
     * a, c and f are all plain debug calls, the same as d.
     */
    @JvmStatic
    fun a(tag: String?, msg: String): Int = debug(tag, msg)

    @JvmStatic
    fun c(tag: String?, msg: String): Int = debug(tag, msg)

    @JvmStatic
    fun f(tag: String?, msg: String): Int = debug(tag, msg)

    @JvmStatic
    fun i(tag: String?, msg: String): Int = info(tag, msg)

    @JvmStatic
    fun w(tag: String?, msg: String): Int = warn(tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String): Int = errorMessage(tag, msg)

    /**
     * A call with no extra arguments resolves to the two-parameter d, so only calls that pass
     * arguments reach debugFormat.
     */
    @JvmStatic
    fun d(tag: String?, msg: String, vararg args: Any?): Int = debugFormat(tag, msg, *args)

    /** Lifecycle and state traces (ActivityTracker, the cloud-save listener), at debug level. */
    @JvmStatic
    fun a(tag: String?, msg: String, vararg args: Any?): Int = debugFormat(tag, msg, *args)

    @JvmStatic
    fun c(tag: String?, msg: String, vararg args: Any?): Int = debugFormat(tag, msg, *args)

    @JvmStatic
    fun f(tag: String?, msg: String, vararg args: Any?): Int = debugFormat(tag, msg, *args)

    /**
     * Formats inline and returns the Int from info, unlike infoFormat.
     */
    @JvmStatic
    fun i(tag: String?, msg: String, vararg args: Any?): Int = info(tag, StringUtils.format(msg, *args))

    @JvmStatic
    fun w(tag: String?, msg: String, vararg args: Any?): Int = warn(tag, StringUtils.format(msg, *args))

    /**
     * When the third argument is a Throwable, Kotlin picks this overload over the vararg one, so
     * the throwable is logged with its stack trace rather than used as a format argument.
     */
    @JvmStatic
    fun e(tag: String?, msg: String, throwable: Throwable): Int = error(tag, msg, throwable)

    @JvmStatic
    fun e(tag: String?, msg: String, vararg args: Any?): Int = errorFormat(tag, msg, *args)
}
