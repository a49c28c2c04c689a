/*
 * Supplies a log tag and a decode routine that XORs each character of a string with a key table of
 * 0x7FFF entries, built on the first call.
 */
package app.graphql2

import app.text.LogTagProvider
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

object StringDecoder : LogTagProvider(
    tag = _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ہۡ۱ۨۥ`(13735),
)
{
    @JvmField
    var decodeTable: CharArray? = null

    /**
     * Input position i is XORed with table entry i. The buffer starts as zero chars, so the added
     * buffer value is always 0. Inputs longer than 0x7FFF characters run past the table and throw
     * ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun decode(
        encoded: String
    ): String {
        // The XOR key table is built once, on first use.
        if (decodeTable == null) {
            decodeTable = CharArray(0x7FFF)
            var value = 0x03
            val shift = 0x54
            val modulus = 0x3F

            for (index in 0 until decodeTable!!.size) {
                // Every addend is non-negative, so the modulus keeps each entry in 0..62.
                value = (value + (value xor index) + shift) % modulus
                decodeTable!![index] = value.toChar()
            }
        }

        val buffer = CharArray(encoded.length)
        val source = encoded.toCharArray()
        val decode = decodeTable!!

        for (index in encoded.indices) {
            buffer[index] =
                (buffer[index].code + (source[index].code xor decode[index].code)).toChar()
        }

        return String(buffer)
    }

}
