package com.netflix.mediaclient.util

import android.content.Context
import android.os.Build

/** Device and locale facts that web pages are opened with. */
object BoxMeasurePolicyFactory {
    /** The device's maker and model. */
    @JvmStatic
    fun getInfo(context: Context): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /** The language tag of the context's first locale. */
    @JvmStatic
    fun resolveLanguageTag(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()
}
