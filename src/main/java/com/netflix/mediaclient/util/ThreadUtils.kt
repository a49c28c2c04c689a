package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper

/** The handler of the main thread, for work that has to run there. */
object ThreadUtils {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
