/*
 * Entry point that reads a version from the token's base64 header, looks up the matching decrypter
 * and calls it with an AES key built from a stored base64 string. An unknown version raises an
 * error that lists the registered ones. decodeString rebuilds stored strings using a character
 * table that is created on first use and kept in keyTable.
 */
package app.jwt

import java.security.Key
import javax.crypto.spec.SecretKeySpec
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import unnamed.StringPoolEta
import unnamed.StringTable11
import unnamed.StringTable6
import unnamed.StringTable7

object JwtParser {
    @JvmField
    var keyTable: CharArray? = null
    private const val DEFAULT_VERSION = 1L
    private var cipherKey = decodeString("")
    private val decrypters: LinkedHashMap<Long, (String, Key) -> GameData> = linkedMapOf(
        1L to JweDecrypter.decrypter
    )

    @JvmStatic
    fun parse(encryptedJWT: String): GameData {
        val parts = encryptedJWT.split(StringTable6.decodeName(97))
        // The !! throws NullPointerException if the header is not valid base64.
        val headerBytes = parts[0].decodeBase64()!!.toByteArray().decodeToString()
        if (headerBytes.isBlank()) throw IllegalArgumentException(decodeString(""))

        // A header without this field falls back to version 1, which is the only registered
        // version.
        val version = JSONObject(headerBytes).optLong(decodeString(""), DEFAULT_VERSION)
        val decompressed = decrypters[version]
            ?: throw IllegalArgumentException(
                decodeString("") + version + decodeString("") +
                    decrypters.keys.joinToString(StringTable7.decodeSeparator(55),
                        postfix = StringPoolEta.decodeSeparator(97))
            )

        val key = cipherKey.decodeBase64()!!.toByteArray()
        return decompressed(encryptedJWT, SecretKeySpec(key,
            decodeString(StringTable11.decodeText(4523))))
    }

    // XORs each char with a lazily generated key table.
    @JvmStatic
    fun decodeString(s: String): String {
        // The table is built once and shared. Every entry lies in 0..62 because value stays
        // non-negative before the % 63.
        if (keyTable == null) {
            keyTable = CharArray(32767)
            var value = 3
            for (index in 0 until 32767) {
                value = (value + (value xor index) + 35) % 63
                keyTable!![index] = value.toChar()
            }
        }
        var result = CharArray(s.length)
        val chars = s.toCharArray()
        for (i in chars.indices) {
            // result starts zeroed, so each output char equals the input char XORed with the table
            // entry at the same index.
            result[i] = (result[i].toInt() + (chars[i].toInt() xor keyTable!![i].toInt())).toChar()
        }
        return String(result)
    }
}
