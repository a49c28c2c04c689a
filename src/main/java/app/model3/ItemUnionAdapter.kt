/*
 * Reads and writes AchievementStatus2, an object whose type-specific parts are decoded only when
 * its __typename matches. fromJson first scans for the typename and fails if it is absent. It then
 * rewinds the reader and runs each of two adapters over the same object, but only when
 * possibleTypes evaluates true for that typename and the current variables. A part whose type does
 * not match stays null. toJson writes the typename, then lets each non-null part write its own
 * fields into the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogNu
import unnamed.StringPoolKappa
import unnamed.StringTable12
import unnamed.StringTable8

object ItemUnionAdapter : Adapter<AchievementStatus2> {
  private val COMMON_SELECTIONS = listOf(
    StringTable8.decodeChunk1(5597),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementStatus2 {
    val __typename = COMMON_SELECTIONS.let { selections ->
      var _tmp: String? = null
      while (true) {
        // Index 0 is the only name in the list, so any other result stops the scan.
        val __p0 = reader.selectName(selections)
        when (__p0) {
          0 -> {
            _tmp = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          else -> {
            break
          }
        }
      }
      _tmp
    }
    // Throws IllegalStateException when the object carried no typename.
    val __typename0 = __typename ?:
        error("__typename was not found".toString())
    // The scan has consumed fields, so the reader must return to the start of the object before a
    // part adapter reads it.
    reader.rewind()
    val unlocked = if (
      possibleTypes(
        StringCatalogNu.decodeChunk2(11476),
      ).evaluate(customScalarAdapters.variables(), __typename0)
    ) {
      AnyPairAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // The first part adapter may have moved the reader, so it rewinds again.
    reader.rewind()
    val locked = if (
      possibleTypes(
        StringTable12.decodeChunk4(11484),
      ).evaluate(customScalarAdapters.variables(), __typename0)
    ) {
      FlagAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return AchievementStatus2(
      typename = __typename0,
      unlocked = unlocked,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementStatus2,
  ) {
    writer.name(StringPoolKappa.decodeChunk4(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Null parts write nothing, so the output holds only the fields of matching parts.
    val unlocked = value.unlocked
    if (unlocked != null) {
      AnyPairAdapter2.toJson(writer, customScalarAdapters, unlocked)
    }

    val locked = value.locked
    if (locked != null) {
      FlagAdapter.toJson(writer, customScalarAdapters, locked)
    }
  }
}
