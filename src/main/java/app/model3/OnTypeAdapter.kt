/*
 * Converts a Profile2 to and from JSON in two passes over one object. The first pass collects only
 * the key at index 0, which holds the type name. The reader then rewinds to the start of the
 * object, and ContentItemAdapter2 reads the profile fields from that same object. toJson mirrors
 * this by writing the type name and letting ContentItemAdapter2 add its fields beside it.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolIota
import unnamed.StringPoolTheta

public object OnTypeAdapter : Adapter<app.model3.Profile2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringPoolTheta.lookupString(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile2 {
    var typename: String? = null

    // selectName gives the index of a key in RESPONSE_NAMES. Any other result ends the loop. If
    // the key appears twice, the later value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing type name throws IllegalStateException before any fragment parsing starts.
    check(typename != null) { "__typename was not found" }

    // The fragment fields are read from the start of the same object
    reader.rewind()
    val profileFields = ContentItemAdapter2.fromJson(reader, customScalarAdapters)

    return Profile2(
      __typename = typename,
      profileFields = profileFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Profile2,
  ) {
    writer.name(StringPoolIota.readString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before these fields, so they go into the same object as the type name.
    // This matches the flat layout that fromJson reads back.
    ContentItemAdapter2.toJson(writer, customScalarAdapters, value.profileFields)
  }
}
