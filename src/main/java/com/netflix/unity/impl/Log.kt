package com.netflix.unity.impl

/**
 * Logging of the Unity bridge. Messages with arguments are formatted with String.format. Once
 * [lockLogs] has run (the app's metadata asks for it, or it cannot be read), nothing is logged.
 */
object Log {
    @Volatile
    private var locked = false

    fun lockLogs() {
        locked = true
    }

    fun v(tag: String, message: String?) {
        if (!locked) android.util.Log.v(tag, message.orEmpty())
    }

    fun d(tag: String, format: String, vararg args: Any?) {
        if (!locked) android.util.Log.d(tag, if (args.isEmpty()) format else String.format(format, *args))
    }

    fun i(tag: String, message: String?) {
        if (!locked) android.util.Log.i(tag, message.orEmpty())
    }

    fun e(tag: String, message: String?) {
        if (!locked) android.util.Log.e(tag, message.orEmpty())
    }
}
