package com.netflix.mediaclient.util

import com.google.gson.Gson

/** The SDK's shared JSON mapper and small JSON helpers. */
object JsonUtils {
    @JvmField
    val gson: Gson = Gson()

    @JvmField
    val serializer: Gson = gson

    /** True for null, empty, or the JSON empty values "{}", "[]" and "null". */
    @JvmStatic
    fun isEmpty(json: String?): Boolean {
        val trimmed = json?.trim()
        return trimmed.isNullOrEmpty() || trimmed == "{}" || trimmed == "[]" || trimmed == "null"
    }
}
