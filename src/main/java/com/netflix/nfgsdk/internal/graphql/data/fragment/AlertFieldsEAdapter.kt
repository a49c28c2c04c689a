/*
 * Maps an alert's SecondaryAction to and from JSON. Its only field is an optional label, which
 * SecondaryLabelAdapter handles through the obj(true) and nullable() wrappers. toJson writes the
 * field name followed by the label, or JSON null when there is none.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogLambda
import unnamed.StringPoolBeta

public object AlertFieldsEAdapter : Adapter<AlertFields.SecondaryAction> {
  private val NAMES: List<String> = listOf(StringCatalogLambda.resolveKey(640))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.SecondaryAction {
    // Stays null when the field never appears, so an action without a label still builds.
    var label: AlertFields.SecondaryLabel? = null
    while (true) {
      if (reader.selectName(NAMES) == 0) {
        // obj(true) buffers the nested object, which any rewind inside it needs. nullable() maps
        // JSON null to null instead of failing.
        label = SecondaryLabelAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
      } else {
        break
      }
    }

    return AlertFields.SecondaryAction(
      label = label
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields.SecondaryAction,
  ) {
    writer.name(StringPoolBeta.resolveString(640))
    // A null label is written as an explicit JSON null, not left out.
    SecondaryLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.label)
  }
}
