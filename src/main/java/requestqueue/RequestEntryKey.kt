/*
 * Defines a key made of a profile GUID, an integer type, a slot id and a request UUID, with its
 * own hash and string form, plus a companion helper that XORs each character of a string with a
 * character table built once and cached in a shared static field.
 */
package requestqueue

data class RequestEntryKey(
    val profileGuid: String,
    val type: Int,
    val slotId: String,
    val requestUuid: String
) {
    // Hashes the fields in the order profileGuid, slotId, requestUuid, type.
    override fun hashCode(): Int {
        // Worked example of the chain: with every string hash 0 and type 2, result stays 0 through
        // each multiply and the key hashes to 2.
        var result = profileGuid.hashCode() * 31
        result = (result + slotId.hashCode()) * 31
        result = (result + requestUuid.hashCode()) * 31
        // Type is added after the last multiply by 31, so it shifts the hash by its own value
        // only.
        return type.hashCode() + result
    }

    override fun toString(): String {
        // Prints the fields in the same order used for hashing, not the constructor order.
        return "RequestEntryKeyFields(profileGuid=" + profileGuid + ", slotId=" + slotId +
                ", requestUuid=" + requestUuid + ", type=" + type + ')'
    }

    companion object {

        /**
         * Null until the first decryptString call, which fills it and reuses it afterwards.
         */
        @JvmField
        var keyTable: CharArray? = null

        @JvmStatic
        fun decryptString(input: String): String {
            // Each entry comes from the previous seed and its own index, and the modulo keeps
            // every value between 0 and 62.
            val table = keyTable ?: CharArray(0x7FFF).also { mutableTable ->
                var seed = 3
                for (i in mutableTable.indices) {
                    seed = (seed + (seed xor i) + 0x31) % 0x3F
                    mutableTable[i] = seed.toChar()
                }
                keyTable = mutableTable
            }
            val result = CharArray(input.length)
            val inputChars = input.toCharArray()
            for (index in input.indices) {
                // Each character is XORed with the table entry at the same position, so the same
                // input always gives the same output; input longer than the table's 0x7FFF entries
                // throws an index error.
                result[index] = ((inputChars[index].code xor table[index].code).toChar())
            }
            return String(result)
        }
    }
}
