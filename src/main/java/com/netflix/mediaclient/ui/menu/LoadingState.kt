package com.netflix.mediaclient.ui.menu

/**
 * Where a menu page or section is in loading its data: not started, loading, loaded (idle) or
 * failed. The decode methods are applied to blanked string literals; they carry no encoded text,
 * so each returns its input unchanged.
 */
enum class LoadingState {
    INITIAL,
    LOADING,
    IDLE,
    ERROR;

    companion object {
        @JvmStatic
        fun vhE(value: String): String = value

        @JvmStatic
        fun decrypt(value: String): String = value
    }
}
