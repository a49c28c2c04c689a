/*
 * Re-exposes ActivityStateUtil's main-thread handler under two names, both the same instance.
 */
package com.netflix.mediaclient.util

import android.os.Handler

/** The shared main-thread handler. */
object HandlerUtils {
    @JvmField
    val mainHandler: Handler = ActivityStateUtil.mainHandler

    @JvmField
    val handler: Handler = mainHandler
}
