/*
 * Builds a UIEntity by first finding the object's __typename. Then, for each of four fragments, it
 * rewinds the reader and lets that fragment's adapter read the same object again when the type
 * condition matches. A fragment whose condition fails stays null. Writing works the other way
 * round: the typename is written first, then each non-null fragment writes its own fields into the
 * same object, since writeData never opens or closes one itself.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogEta
import unnamed.StringPoolGamma
import unnamed.StringPoolIota
import unnamed.StringTable4
import unnamed.StringTable9

object SectionFragmentsAdapter : Adapter<UIEntity> {
  private val selectionNames: List<String> = buildList {
    add(StringCatalogEta.lookupKey(5597))
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIEntity {
    var __typename: String? = null
    // Only one name is selected, so selectName gives 0 for it and -1 once the object ends. Other
    // fields are skipped, and if __typename repeats, the last value is kept.
    while (reader.selectName(selectionNames) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing typename throws IllegalStateException, because no fragment condition can be
    // checked without it.
    check(__typename != null) {
      "__typename was not found".toString()
    }
    // Each rewind goes back to the start of the object, since the scan above and any earlier
    // fragment adapter have already consumed its fields.
    reader.rewind()
    // If __typename is among the types listed here, ThreeBlockAdapter reads the whole object.
    // Otherwise this field stays null and the next check runs after another rewind. The three
    // checks below follow the same pattern.
    val appIconEntityTreatment = if (possibleTypes(StringTable9.decodeChunk3(5544)).evaluate(customScalarAdapters.variables(), __typename)) {
      ThreeBlockAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    reader.rewind()
    val boxShotEntityTreatment = if (possibleTypes(StringCatalogAlpha.resolveKey(5545)).evaluate(customScalarAdapters.variables(), __typename)) {
      PairDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    reader.rewind()
    val standardBoxshotEntityTreatment = if (possibleTypes(StringPoolIota.resolveString(5546)).evaluate(customScalarAdapters.variables(), __typename)) {
      SectionPairAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    reader.rewind()
    val playGameBillboardEntityTreatment = if (possibleTypes(StringTable4.decodeChunk3(11618)).evaluate(customScalarAdapters.variables(), __typename)) {
      AccountAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return UIEntity(
      typename = __typename,
      appIconEntityTreatment = appIconEntityTreatment,
      boxShotEntityTreatment = boxShotEntityTreatment,
      standardBoxshotEntityTreatment = standardBoxshotEntityTreatment,
      playGameBillboardEntityTreatment = playGameBillboardEntityTreatment
    )
  }

  fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIEntity) {
    writer.name(StringPoolGamma.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null fragment writes nothing, so the output holds the typename plus the fields of only
    // those fragments that are present.
    val appIconEntityTreatment = value.appIconEntityTreatment
    if (appIconEntityTreatment != null) {
      ThreeBlockAdapter.toJson(writer, customScalarAdapters, appIconEntityTreatment)
    }
    val boxShotEntityTreatment = value.boxShotEntityTreatment
    if (boxShotEntityTreatment != null) {
      PairDataAdapter.toJson(writer, customScalarAdapters, boxShotEntityTreatment)
    }
    val standardBoxshotEntityTreatment = value.standardBoxshotEntityTreatment
    if (standardBoxshotEntityTreatment != null) {
      SectionPairAdapter.toJson(writer, customScalarAdapters, standardBoxshotEntityTreatment)
    }
    val playGameBillboardEntityTreatment = value.playGameBillboardEntityTreatment
    if (playGameBillboardEntityTreatment != null) {
      AccountAdapter.toJson(writer, customScalarAdapters, playGameBillboardEntityTreatment)
    }
  }

  const val version: Int = 8

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UIEntity) {
    writeData(writer, customScalarAdapters, value)
  }
}
