package com.netflix.mediaclient.ui.gdp.viewmodel

/**
 * The orientation a game plays in, as the game details page lays itself out for it.
 * The decode methods are applied to blanked string literals; they carry no encoded text, so each
 * returns its input unchanged.
 */
enum class GameOrientation {
    PORTRAIT,
    LANDSCAPE;

    companion object {
        @JvmStatic
        fun AM(value: String): String = value

        @JvmStatic
        fun decode(value: String): String = value
    }
}
