package com.netflix.unity.impl

import com.google.gson.Gson

/** What the Unity event senders need from the SDK bridge. */
interface SdkContext {
    val gson: Gson
}
