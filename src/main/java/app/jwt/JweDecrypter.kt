/*
 * Decrypts a five-part compact token with AES-GCM and passes the plaintext JSON to
 * GameData.parser. JwtParser picks the exposed function by header version and supplies the key.
 */
package app.jwt

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import unnamed.StringPoolEpsilon
import unnamed.StringTable7

object JweDecrypter {
    val decrypter: (String, Key) -> GameData = ::decrypt

    private fun decrypt(serialized: String, key: Key): GameData {
        val parts = serialized.split(StringTable7.decodeChunk3(97))
        // Only parts 0, 2, 3 and 4 are used. Part 1 is skipped and any parts past the fifth are
        // ignored.
        if (parts.size < 5) throw IllegalArgumentException("JWE encrypted key is malformed")
        // The first segment is authenticated in its encoded text form, so changing it makes
        // doFinal throw AEADBadTagException.
        val protected = parts[0].toByteArray(Charsets.UTF_8)
        val iv = parts[2].decodeBase64().toByteArray()
        val ciphertext = parts[3].decodeBase64().toByteArray()
        val tag = parts[4].decodeBase64().toByteArray()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        cipher.updateAAD(protected)
        // The JCE GCM cipher expects the 16-byte tag appended to the ciphertext, which matches the
        // 128-bit tag length given above.
        val plaintext = cipher.doFinal(ciphertext + tag).decodeToString()
        return GameData.parser.parse(JSONObject(plaintext))
    }

    /**
     * Turns a failed base64 decode, which returns null, into an IllegalArgumentException.
     */
    private fun ByteString?.toByteArray(): ByteArray {
        if (this == null) throw IllegalArgumentException(StringPoolEpsilon.decodeString(4503))
        return toByteArray()
    }
}
