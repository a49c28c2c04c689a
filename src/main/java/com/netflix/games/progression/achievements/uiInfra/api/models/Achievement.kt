/*
 * Carries one achievement's display data and orders achievements by status rank, then by title;
 * the companion lazily builds a cached character table used by decodeString.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * A single achievement.
 */
public data class Achievement(
    val achievementId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val imageUrl: String?,
    val status: AchievementStatus
) : Comparable<Achievement> {

    public companion object {
        @JvmField
        public var decodeTable: CharArray? = null

        // Decodes a string obfuscated with a generated XOR key table.
        @JvmStatic
        public fun decodeString(encoded: String): String {
            // The table is built only on the first call, then reused from the shared field.
            if (decodeTable == null) {
                decodeTable = CharArray(32767).apply { decodeTable = this }.apply {
                    var c = 3
                    (0 until size).forEach {
                        // Entries stay between 0 and one less than the code of '?'.
                        c = ((c + (c xor it)) + 13).rem('?'.code)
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

    override operator fun compareTo(other: Achievement): Int {
        val statusOrder = this.status.compareStatus(other.status)
        if (statusOrder != 0) {
            return statusOrder
        } else {
            // When status ranks are equal, titles use case-sensitive order, so "Zeta" comes before
            // "apple".
            return this.localizedTitle.compareTo(other.localizedTitle)
        }
    }

}
