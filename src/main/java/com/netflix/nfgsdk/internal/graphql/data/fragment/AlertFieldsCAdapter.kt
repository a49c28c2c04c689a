/*
 * Maps an alert's DismissLabel object to and from JSON. fromJson reads the listed field into
 * __typename, rewinds, and lets TitleDataAdapter parse the same object into localizedStringFields.
 * toJson writes that field, then TitleDataAdapter writes into the same object, which the caller
 * must already have opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.model3.TitleDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringPoolAlpha

public object AlertFieldsCAdapter : Adapter<AlertFields.DismissLabel> {
  private val NAMES: List<String> = listOf(StringPoolAlpha.resolveString(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.DismissLabel {
    var __typename: String? = null
    while (true) {
      // Only index 0 matches the single entry in NAMES. Any other result ends the loop, and a
      // repeated field keeps the last value read.
      if (reader.selectName(NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }

    checkNotNull(__typename) {
      "__typename was not found"
    }

    // The loop has consumed fields, so rewinding lets TitleDataAdapter read the object again from
    // its start.
    reader.rewind()
    val localizedStringFields = TitleDataAdapter.fromJson(reader, customScalarAdapters)
    return AlertFields.DismissLabel(
      __typename = __typename,
      localizedStringFields = localizedStringFields
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields.DismissLabel,
  ) {
    writer.name(StringCatalogNu.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TitleDataAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
  }
}
