package com.netflix.games.progression.leaderboards

/** Which way to page from a cursor. */
enum class FetchDirection(val value: Int) {
    BEFORE(0),
    AFTER(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FetchDirection =
            values().firstOrNull { it.value == value } ?: throw IllegalArgumentException("FetchDirection $value")
    }
}
