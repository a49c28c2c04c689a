/*
 * Reads and writes the dismiss action object, whose only key holds an optional label. The label
 * goes through AlertFieldsCAdapter wrapped in obj(true), so that adapter gets a buffered object it
 * may read more than once, and nullable() lets a JSON null yield a null label.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6d7_u6fb
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0

object DismissActionAdapter : Adapter<AlertFields.DismissAction> {
  private val RESPONSE_NAMES = listOf(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ۅۋۻ_ێ۴ۑۘۉ`(640))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.DismissAction {
    var label: AlertFields.DismissLabel? = null

    // The loop ends on any result but 0; if the key never appears, label stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = AlertFieldsCAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AlertFields.DismissAction(label)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.DismissAction) {
    writer.name(_u6d7_u6fb.`ۆۀۓ`(640))
    AlertFieldsCAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
  }

  const val SIZE = 8
}
