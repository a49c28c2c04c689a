/*
 * Reads and writes PublicUserNotFoundError as a JSON object with two required string fields and
 * one optional nested object. The nested object is handed to OptionalStringHolderAdapter, wrapped
 * so that it is read as its own JSON object and may be null. toJson uses the same wrapping, so
 * both directions agree on the shape.
 */
package app.adapters

import app.ngp.LocalizedDescription7
import app.ngp.PublicUserNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogLambda
import unnamed.StringCatalogTheta
import unnamed.StringPoolKappa
import unnamed.StringPoolTheta

object OptionalRefAdapter2: Adapter<PublicUserNotFoundError> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): PublicUserNotFoundError {
      var typename: String? = null
      var userId: String? = null
      var localizedDescription: LocalizedDescription7? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj() opens and closes the nested object around OptionalStringHolderAdapter, and
            // nullable() turns a JSON null into a null LocalizedDescription7 without calling the
            // inner adapter.
            2 -> localizedDescription = OptionalStringHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // typename and userId are required, and !! throws NullPointerException if either was absent,
      // while localizedDescription simply stays null when its key is missing.
      return PublicUserNotFoundError(
         __typename = typename!!,
         userId = userId!!,
         localizedDescription = localizedDescription,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicUserNotFoundError,
   ) {
      writer.name(StringPoolKappa.fetch(5597))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name(StringCatalogAlpha.fetch(6805))
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name(StringPoolTheta.fetch(5958))
      OptionalStringHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
   }

   private val RESPONSE_NAMES = listOf(
      StringCatalogAlpha.lookup(5597),
      StringCatalogLambda.lookup(6805),
      StringCatalogTheta.read(5958),
   )
}
