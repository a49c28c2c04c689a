/*
 * Rebuilds text by XORing each character with the same position of a keystream that is generated
 * on first use and kept in currentKeyLCh for later calls.
 */
package app.config

object StringDecryptor {
    @JvmField
    var currentKeyLCh: CharArray? = null

    @JvmStatic
    fun decode(encoded: String): String {
        // A preset currentKeyLCh is used as is. Inputs longer than the 32767-character generated
        // keystream index past its end.
        val keystream: CharArray = currentKeyLCh ?: run {
            val newState = CharArray(32767)
            currentKeyLCh = newState
            var prevValue = 3
            newState.indices.forEach { pos ->
                prevValue = (prevValue + (prevValue xor pos) + 78) % 63
                newState[pos] = prevValue.toChar()
            }
            newState
        }
        var index = 0
        val outCh = CharArray(encoded.length)
        encoded.toCharArray().forEach { ch ->
            outCh[index] = outCh[index].plus(keystream[index].code xor ch.code)
            index += 1
        }
        return String(outCh)
    }
}
