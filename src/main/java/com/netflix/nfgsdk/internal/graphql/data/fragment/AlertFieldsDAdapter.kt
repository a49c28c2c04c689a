/*
 * Maps an alert's Message object to and from JSON. It uses the same two-pass read as the other
 * fragment adapters: the loop picks out __typename, then a rewind lets TitleDataAdapter parse the
 * whole object into localizedStringFields. toJson writes into an object the caller has already
 * begun.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.model3.TitleDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolGamma

public object AlertFieldsDAdapter : Adapter<AlertFields.Message> {
  private val NAMES: List<String> = listOf(StringCatalogIota.resolveKey(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.Message {
    var __typename: String? = null
    while (true) {
      if (reader.selectName(NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }

    // A missing field throws IllegalStateException with this message, before TitleDataAdapter
    // reads anything.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    // Without the rewind, TitleDataAdapter would start after the fields the loop already consumed.
    reader.rewind()
    val localizedStringFields = TitleDataAdapter.fromJson(reader, customScalarAdapters)
    return AlertFields.Message(
      __typename = __typename,
      localizedStringFields = localizedStringFields
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields.Message,
  ) {
    // TitleDataAdapter's fields follow in the same object, so nothing here opens or closes it.
    writer.name(StringPoolGamma.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TitleDataAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
  }
}
