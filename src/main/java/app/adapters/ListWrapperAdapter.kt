/*
 * Converts MutationData to and from JSON. fromJson scans the object's fields and reads the single
 * known field as a nullable list of nested Range objects, each handled by RangeAdapter. toJson
 * writes that field back with the same composed adapter chain, so a null list is written as a JSON
 * null.
 */
package app.adapters

import app.ngp.MutationData
import app.ngp.Range
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListWrapperAdapter : Adapter<MutationData> {
  private val NAMES: List<String> =
      listOf(unnamed.StringPoolBeta.decodeKey(7435))

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MutationData {
    // Stays null when the field is absent, so an omitted list and an explicit JSON null both give
    // a null property.
    var allocateSyntheticTests: List<Range>? = null
    while (true) {
      // Index 0 is the only field in NAMES; any other selectName result ends the loop.
      when (reader.selectName(NAMES)) {
        0 -> allocateSyntheticTests =
            RangeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MutationData(
      allocateSyntheticTests = allocateSyntheticTests
    )

  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
      MutationData) {
    writer.name(unnamed.StringPoolGamma.resolveString(7435))
    RangeAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.allocateSyntheticTests)
  }
}
