/*
 * Holds one page of leaderboard entries with its bounding cursors, and works out whether
 * neighbouring pages exist from whether each cursor has text; the companion builds and caches a
 * character table on first use, as in Achievement, for decodeString.
 */
package com.netflix.games.progression.leaderboards

/**
 * Data structure to hold leaderboard records, along with pagination information.
 */
public data class LeaderboardPage(
    val leaderboardEntries: List<LeaderboardEntry>?,
    val startCursor: String?,
    val endCursor: String?
) {
    public companion object {
        @JvmField
        public var decodeTable: CharArray? = null

        // Decodes a string obfuscated with a generated XOR key table.
        @JvmStatic
        public fun decodeString(encoded: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767).apply { decodeTable = this }.apply {
                    var c = 3
                    (0 until size).forEach {
                        // Only this added constant differs from the Achievement table.
                        c = ((c + (c xor it)) + 121).rem('?'.code)
                        set(it, c.toChar())
                    }
                }
            }
            val base = CharArray(encoded.length)
            encoded.toCharArray().also { dc ->
                base.forEachIndexed { i, t3 ->
                    base[i] = (t3.code + (dc[i].code xor decodeTable!![i].code)).toChar()
                }
            }
            return String(base)
        }
    }
    /**
     * A null, empty or whitespace-only endCursor means there is no next page.
     */
    val hasNextPage: Boolean
        get() = !endCursor.isNullOrBlank()

    /**
     * The same rule applies to startCursor for the previous page.
     */
    val hasPreviousPage: Boolean
        get() = !startCursor.isNullOrBlank()
}
