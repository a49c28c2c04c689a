/*
 * Converts NgpFeatureEntitlements to and from a JSON object with one field, whose value is a
 * nullable list of nested objects that BooleanDataAdapter handles. fromJson loops over field names
 * and builds the result after the loop ends. toJson writes only the name and the list, with no
 * object braces, so both methods run inside an object the caller has opened.
 */
package app.adapters

import app.ngp.NgpFeatureEntitlement
import app.ngp.NgpFeatureEntitlements
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringCatalogLambda

public object ListHolderAdapter2 : Adapter<NgpFeatureEntitlements> {
  private val FIELD_NAMES: List<String> = listOf(StringCatalogEta.decodeString(8432))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFeatureEntitlements {
    var entitlements: List<NgpFeatureEntitlement>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Every list entry is read as a nested object. A JSON null, or an absent field, leaves
        // entitlements null, and a repeated key overwrites the earlier value.
        0 -> entitlements =
            BooleanDataAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return NgpFeatureEntitlements(
      entitlements = entitlements
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpFeatureEntitlements,
  ) {
    writer.name(StringCatalogLambda.fetchString(8432))
    BooleanDataAdapter.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.entitlements)
  }
}
