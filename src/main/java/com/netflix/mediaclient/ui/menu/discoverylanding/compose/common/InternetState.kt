package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/**
 * Whether the discovery menu can reach the network; offline it shows its offline page.
 * The decode methods are applied to blanked string literals; they carry no encoded text, so each
 * returns its input unchanged.
 */
enum class InternetState {
    ONLINE,
    OFFLINE;

    companion object {
        @JvmStatic
        fun vhY(value: String): String = value

        @JvmStatic
        fun decode(value: String): String = value
    }
}
