/*
 * Reads and writes NgpLeaderboard6, which is a typename plus an optional inline fragment,
 * onNGPLeaderboard. fromJson scans for the typename field and rewinds the reader. Only if the
 * typename passes the possible-types check does it read the same object again through
 * NamedItemAdapter. toJson writes the typename first and then, when present, the fragment's fields
 * into the same object.
 */
package app.adapters

import app.ngp.NgpLeaderboard6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringVaultAlpha
import unnamed.StringVaultBeta
import unnamed.StringVaultGamma

object TypenameFragmentAdapter : Adapter<NgpLeaderboard6> {
  private val responseNames: List<String> = listOf(StringVaultAlpha.decode(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboard6 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment decision below needs the typename, so its absence stops parsing here.
    if (typename == null) throw IllegalStateException("__typename was not found")

    // The name loop has already moved past fields, and rewinding to the object's start lets
    // NamedItemAdapter see every field, including ones read before the typename.
    reader.rewind()
    // The inline fragment is only read when the typename is one of its possible types
    val nGPLeaderboard = if (possibleTypes(StringVaultBeta.lookup(7287)).evaluate(customScalarAdapters.variables(), typename)) NamedItemAdapter.fromJson(reader, customScalarAdapters) else null

    return NgpLeaderboard6(
      __typename = typename,
      onNGPLeaderboard = nGPLeaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboard6) {
    writer.name(StringVaultGamma.resolve(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When the typename failed the check, onNGPLeaderboard is null and only the typename is
    // written.
    if (value.onNGPLeaderboard != null)
      NamedItemAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
  }
}
