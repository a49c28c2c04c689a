/*
 * Action event for removing a friend by player id; its companion also holds a shared XOR decoder
 * whose key table is kept in a static field.
 */
package app.social.event

data class OnRemoveFriendClick(val playerId: String) : ActionEvent {
    companion object {
        @JvmField
        var xorTable: CharArray? = null

        // XOR-decodes the input against a lazily built key table.
        @JvmStatic
        fun decode(s: String): String {
            var table = xorTable
            // The key table is built only on the first call and is then reused from the shared
            // field by every later call.
            if (table == null) {
                table = CharArray(32767)
                xorTable = table
                var value = 3
                for (index in 0 until 32767) {
                    // The sum is never negative, so each key entry falls in the range 0 to 62.
                    value = (value + (value xor index) + 102) % 63
                    table[index] = value.toChar()
                }
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            // Each character is XORed with the key entry at the same position, so the output has
            // the same length as the input.
            for (index in 0 until s.length) {
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }
}
