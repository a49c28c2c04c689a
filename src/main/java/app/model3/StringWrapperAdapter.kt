/*
 * Converts LoggingData to and from JSON, carrying a single nullable impressionToken string. It
 * also holds a shared keyTable and decryptString, which XORs text against that table; the table is
 * filled on the first call and reused afterwards.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable5

object StringWrapperAdapter : Adapter<LoggingData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggingData {
    var impressionToken: String? = null
    while (true) {
      // Only index 0 is a known name; any other result returns, leaving impressionToken null if it
      // never appeared.
      when (reader.selectName(fieldNames)) {
        0 -> impressionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return LoggingData(impressionToken = impressionToken)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggingData) {
    writer.name(StringTable5.decodeChunk3(9692))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.impressionToken)
  }

  private val fieldNames = listOf(
    StringCatalogAlpha.decodeChunk6(9692),
  )

  @JvmField
  var keyTable: CharArray? = null

  @JvmStatic
  fun decryptString(input: String): String {
    // The key table is built once, on first use.
    if (keyTable == null) {
      keyTable = CharArray(32767)
      var n = 3
      // Each entry depends on the previous n, so entries must be filled in order; n never goes
      // negative, so every entry lies in 0..62.
      for (i in 0..32766) {
        n = (n + (n xor i) + 93) % 63
        keyTable!![i] = n.toChar()
      }
    }
    val result = CharArray(input.length)
    val charArray = input.toCharArray()
    for (i in input.indices) {
      // Character i of the input is XORed with key entry i; result starts zeroed, so this just
      // stores that XOR.
      result[i] = result[i] + (charArray[i].code xor keyTable!![i].code)
    }
    return String(result)
  }
}
