/*
 * Maps an alert's Title object to and from JSON. fromJson first scans for the listed field as
 * __typename, checks that it was found, then rewinds so TitleDataAdapter can parse the same object
 * into localizedStringFields. toJson writes __typename and lets TitleDataAdapter add its fields
 * alongside it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.model3.TitleDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringTable1

public object AlertFieldsFAdapter : Adapter<AlertFields.Title> {
  private val NAMES: List<String> = listOf(StringCatalogLambda.resolveKey(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.Title {
    var __typename: String? = null
    while (true) {
      // Index 0 is the only entry in NAMES. Any other result stops the scan, and a duplicate field
      // overwrites the earlier value.
      if (reader.selectName(NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }

    // Throws IllegalStateException if the loop never saw the field.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    // Returns the reader to the start of the current object so its fields can be read a second
    // time.
    reader.rewind()
    val localizedStringFields = TitleDataAdapter.fromJson(reader, customScalarAdapters)
    return AlertFields.Title(
      __typename = __typename,
      localizedStringFields = localizedStringFields
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields.Title,
  ) {
    writer.name(StringTable1.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes into the same object right after __typename, so the caller must open and close it.
    TitleDataAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
  }
}
