/*
 * Builds a SecondaryLabel from one JSON object in two passes: first it scans only for the type
 * name, then it rewinds and hands the same object to TitleDataAdapter for the localized string
 * fields. Writing mirrors this by emitting the type name pair followed by the pairs from
 * TitleDataAdapter, all into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.model3.TitleDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7_u6fb

object SecondaryLabelAdapter : Adapter<AlertFields.SecondaryLabel> {
  private val RESPONSE_NAMES = listOf(_u6d7_u6fb.`ۆۀۓ`(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.SecondaryLabel {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws IllegalStateException here, before the second pass starts.
    checkNotNull(typename) { "__typename was not found" }

    // The same object is read again as the localized string fragment.
    reader.rewind()
    return AlertFields.SecondaryLabel(typename, TitleDataAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.SecondaryLabel) {
    writer.name(_u6d7_u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TitleDataAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
  }

  const val SIZE = 8
}
