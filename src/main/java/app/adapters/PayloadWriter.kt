/*
 * Writes the variables of a PinotGamesSdkMenuPageQuery as five name/value pairs into an object the
 * caller has already opened. The abstract class declares no members of its own, and all the work
 * happens in its companion function writePayload.
 */
package app.adapters

import app.ngp.PinotGamesSdkMenuPageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters2.OptionalFieldsInputAdapter3
import app.adapters2.PinotGamesSdkRequestOptionsInputAdapter
import unnamed.StringCatalogBeta
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolGamma
import unnamed.StringPoolKappa
import unnamed.StringTable7

internal abstract class PayloadWriter : Adapter<Any> {
  companion object {
    public fun writePayload(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotGamesSdkMenuPageQuery,
    ) {
      writer.name(StringCatalogEpsilon.resolveKey(6641))
      // first_entities goes through the nullable int adapter, so a null count is written as a JSON
      // null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.first_entities)
      writer.name(StringTable7.resolveString(6640))
      // This slot is always written as a JSON null, whatever the query holds.
      NullableStringAdapter.toJson(writer, customScalarAdapters, null)
      writer.name(StringCatalogBeta.resolveKey(5883))
      // The three object values use obj() without nullable(), so each one is written as a full
      // JSON object with its own braces.
      OptionalFieldsInputAdapter3.obj().toJson(writer, customScalarAdapters,
          `value`.imageParamsForGamesIcon)
      writer.name(StringPoolKappa.resolveString(6541))
      OptionalFieldsInputAdapter3.obj().toJson(writer, customScalarAdapters,
          `value`.imageParamsForBanner)
      writer.name(StringPoolGamma.resolveString(6542))
      PinotGamesSdkRequestOptionsInputAdapter.obj().toJson(writer, customScalarAdapters,
          `value`.pinotGamesSdkRequestOptionsInput)
    }
  }
}
