package com.netflix.mediaclient.util

/** Whether the device has a usable network. */
enum class NetworkType {
    CONNECTED,
    NOT_CONNECTED,
}
