/*
 * Maps an AndroidInstallation to and from the fields of a JSON object. fromJson stores each value
 * into a nullable local chosen by the key's index in FIELD_NAMES. It builds the object once the
 * reader has no further known key. toJson writes the six fields back in the same order. The two
 * sides look names up with matching numbers from different tables, so those numbers must stay
 * paired.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringCatalogLambda
import unnamed.StringCatalogMu
import unnamed.StringPoolBeta
import unnamed.StringPoolZeta
import unnamed.StringTable12
import unnamed.StringTable2
import unnamed.StringTable3
import unnamed.StringTable4
import unnamed.StringTable7

object ItemAdapter : Adapter<AndroidInstallation> {
  /**
   * Indices 0 to 5 in this list are the branch numbers below. Reordering the list without
   * reordering the branches would store values in the wrong fields.
   */
  private val FIELD_NAMES = listOf(
      StringTable3.decode(10764),
      StringCatalogGamma.lookup(10766),
      StringTable7.decode(10768),
      StringCatalogMu.resolve(10774),
      StringTable2.text(4553),
      StringCatalogLambda.decode(10775))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidInstallation {
    var minMemoryGb: Int? = null
    var minSdkVersion: Int? = null
    var packageSizeInMb: Int? = null
    var numProcessors: Int? = null
    var packageName: String? = null
    var appStoreUrl: String? = null
    // A key seen twice overwrites the earlier value, and an absent key leaves its local null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> minMemoryGb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> minSdkVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> packageSizeInMb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> numProcessors = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> packageName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> appStoreUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only packageName is mandatory: if its key is missing, !! throws. The four Int fields and
    // appStoreUrl pass through as null.
    return AndroidInstallation(
      minMemoryGb = minMemoryGb,
      minSdkVersion = minSdkVersion,
      packageSizeInMb = packageSizeInMb,
      numProcessors = numProcessors,
      packageName = packageName!!,
      appStoreUrl = appStoreUrl,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidInstallation
  ) {
    // Each key is written before its value, so all six keys appear in the output even when the Int
    // or URL values are null.
    writer.name(StringTable4.lookup(10764))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minMemoryGb)
    writer.name(StringPoolBeta.fetch(10766))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSdkVersion)
    writer.name(StringCatalogMu.lookup(10768))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packageSizeInMb)
    writer.name(StringTable12.fetch(10774))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numProcessors)
    writer.name(StringCatalogGamma.fetch(4553))
    StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    writer.name(StringPoolZeta.lookup(10775))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appStoreUrl)
  }
}
