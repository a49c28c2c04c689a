/*
 * Gives profiles value equality on player id and handle with a matching hash, and carries a cached
 * XOR-table decoder of the same form as the other companions, with its own step constant.
 */
package com.netflix.games.player.profiles

public open class Profile(
    public val playerId: String,
    public val handle: String?,
) {
    /**
     * A CurrentProfile compares equal to a plain Profile with the same id and handle, because
     * preferredLanguage is never checked here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Profile) return false
        if (playerId != other.playerId) return false
        if (handle != other.handle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = playerId.hashCode()
        // A null handle hashes as 0, so profiles that are equal always hash alike.
        result = 31 * result + (handle?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        var cipherTable: CharArray? = null

        @JvmStatic
        fun decryptString(encryptedString: String): String {
            val seed = 3
            if (cipherTable == null) {
                val length = Short.MAX_VALUE.toInt()
                var _cipherTable = CharArray(length)
                var a = seed
                for (i in 0 until length) {
                    a = (a + (a xor i) + 55) % 63
                    _cipherTable[i] = a.toChar()
                }
                cipherTable = _cipherTable
            }
            val encryptedStringChars = encryptedString.toCharArray()
            val newChars = CharArray(encryptedString.length)
            for (i in 0 until encryptedString.length) {
                newChars[i] = newChars[i] + (encryptedStringChars[i].code xor cipherTable!![i].code)
            }
            return String(newChars)
        }
    }
}
