package com.netflix.unity.api

/** An event sent to the game as JSON: its type and its payload, itself JSON text or null. */
data class NetflixEvent(val type: String, val data: String?)
