/*
 * Hands out the single AppSecurityChecker and creates it on first use with double-checked locking,
 * so concurrent first callers build only one instance.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.Context

object AppSecurityCheckerFactory {
    private lateinit var contextParamName: String
    private lateinit var appContextKey: String

    fun get(context: Context): AppSecurityChecker {
        // The unlocked read serves every call after the first. The second read inside the lock
        // covers a thread that built the instance while this one waited.
        return AppSecurityChecker.instance ?: synchronized(this) {
            // The cast throws ClassCastException if the application context is not an Application.
            AppSecurityChecker.instance ?: AppSecurityChecker(context.applicationContext as Application).also {
                AppSecurityChecker.instance = it
            }
        }
    }

    fun initStrings(completed: Boolean) {
        if (completed) initStrings(false)
        contextParamName = WebHelper.decode("")
        appContextKey = WebHelper.decode("")
    }

    init {
        initStrings(false)
    }
}
