package com.netflix.mediaclient.util

import android.content.Context
import java.util.Locale

/** The headers every request of the SDK carries besides its own. */
object RequestHeaders {

    /** Adds the device's language preference. */
    @JvmStatic
    fun addHeaders(context: Context?, headers: MutableMap<String, String>) {
        headers["Accept-Language"] = Locale.getDefault().toLanguageTag()
    }

    /** Adds [language] under [name] when the app has a language of its own. */
    @JvmStatic
    fun addHeaders(context: Context?, headers: MutableMap<String, String>, name: String, language: String?) {
        if (!language.isNullOrEmpty()) {
            headers[name] = language
        }
    }
}
