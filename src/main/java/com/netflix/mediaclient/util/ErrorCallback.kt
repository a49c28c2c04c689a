package com.netflix.mediaclient.util

import com.google.gson.Gson

/** The shared JSON mapper, under the names its callers use (the same one as [JsonUtils.gson]). */
object ErrorCallback {
    @JvmField
    val gson: Gson = JsonUtils.gson

    @JvmField
    val json: Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson
}
