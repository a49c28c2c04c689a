package com.netflix.mediaclient.util

/**
 * The form parameters of a request, by name. A request starts with none; [params] is the map itself.
 */
class ZenvaDexClient : HashMap<String, String>() {
    val params: Map<String, String>
        get() = this
}
