/*
 * Adapter for PinotCapabilitiesBySectionTreatmentItemInput. Reading always throws, and toJson only
 * passes the value to AdapterValidator.validate. The static xorDecode helper fills the shared
 * xorKeyTable on its first call and reuses it afterwards.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.validation.AdapterValidator
import app.adapters.ParseErrors
import unnamed.StringPoolDelta
import unnamed.StringTable5
import unnamed.StringTable6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UnsupportedScalarAdapterFive : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
  /**
   * Null until xorDecode first runs. First calls that race with each other build identical tables.
   */
  @JvmField
  var xorKeyTable: CharArray? = null

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
    throw ParseErrors.parseError(reader, StringPoolDelta.resolveString2(2127),
        customScalarAdapters, StringTable5.decodeChunk4(5609),
        StringTable6.decodeChunk1(13574))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesBySectionTreatmentItemInput,
  ) {
      AdapterValidator.validate(value)
  }

  /**
   * XORs each character with a key table that is built on first use.
   */
  @JvmStatic
  fun xorDecode(encodedValue: String): String {
      var key = xorKeyTable

      if (key == null) {
          key = CharArray(32767)
          var wave = 3
          for (i in 0 until 32767) {
              // Each entry stays in 0..62. Starting from 3, i = 0 gives (3 + 3 + 23) % 63 = 29,
              // and i = 1 gives (29 + 28 + 23) % 63 = 17.
              wave = (wave + (wave xor i) + 23) % 63
              key[i] = wave.toChar()
          }
          xorKeyTable = key
      }

      val out = CharArray(encodedValue.length)
      val keyArray = key

      for (i in encodedValue.indices) {
          // out starts zero-filled, so each char is just the input char xor the key. The input
          // must not be longer than 32767 chars, the size of the table.
          out[i] = (out[i].code + (encodedValue[i].code xor keyArray[i].code)).toChar()
      }

      return String(out)
  }
}
