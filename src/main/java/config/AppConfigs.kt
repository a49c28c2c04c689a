/*
 * Builds a fixed profile configuration from decoded string-table entries and literal values, and
 * decodes strings with a lazily built key table. buildConfig nests identity, handle and language
 * settings into one ProfileFields; xorDecode fills its table on the first call and reuses it
 * afterwards.
 */
package config

import app.model3.Handle2
import app.model3.HandleConfiguration2
import app.model3.Icon
import app.model3.Image
import app.model3.OnUPIConfiguration
import app.model3.ProfileFields
import app.model3.PlayerLanguages
import app.model3.PublicIdentity2
import app.model3.PublicIdentityConfiguration
import app.model3.UpiHandleConfiguration
import unnamed.StringCatalogDelta
import unnamed.StringCatalogIota
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolIota
import unnamed.StringTable3
import unnamed.StringTable9

object AppConfigs {

    /**
     * Builds a new ProfileFields on every call, with the same suffix c appended to four of its strings.
     */
    fun buildConfig(): ProfileFields {
        val c = StringCatalogIota.decodeEntry(459)
        // Arguments are positional, so reordering them changes which field each value fills.
        return ProfileFields(
            String.format("%s%s", (StringTable3.decodeChunk3(10490)), c),
            StringTable9.decodeChunk3(10493) + c,
            String.format("%s%s", (StringCatalogMu.resolveKey(10491)), c),
            true,
            false,
            false,
            "en-US",
            Icon(Image("https://www.service.example")),
            PublicIdentity2(Handle2(StringPoolEpsilon.lookup(10494) + c)),
            PublicIdentityConfiguration(
                StringCatalogDelta.decodeEntry(10496),
                OnUPIConfiguration(HandleConfiguration2(
                    StringPoolIota.resolveString(10495),
                    UpiHandleConfiguration(
                        3,
                        16,
                        StringCatalogZeta.resolve(1017),
                        true
                    ),
                    null
                )),
                null),
            PlayerLanguages("en-US", "en-US")
        )
    }

    /**
     * Null until the first xorDecode call, which builds it; xorDecode never rebuilds it once set.
     */
    var xorKey: CharArray? = null

    // XORs each character with a generated key table
    fun xorDecode(input: String): String {
        if (xorKey == null) {
            xorKey = CharArray(32767).apply {
                var state = 3
                for (i in 0 until size) {
                    // Each entry depends on the previous state and its index, and the modulo keeps
                    // every entry between 0 and 62.
                    state = (state + (state xor i) + 84) % 63
                    this[i] = state.toChar()
                }
            }
        }
        // The output array starts zeroed, so each output character is the input character XOR the
        // key entry at the same index; inputs over 32767 characters index past the table and
        // throw.
        return CharArray(input.length).also { 
            input.toCharArray().forEachIndexed { index, ch ->
                it[index] = (it[index].code + (ch.code xor xorKey!![index].code)).toChar()
            }
        }.concatToString()
    }

}
