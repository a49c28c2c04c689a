/*
 * Reads NgpLogout, whose object may hold a success fragment or a failure fragment. It takes the
 * required __typename first and then tests it against each fragment's possible types. Each
 * matching fragment parses the whole object again from its start, so both fragments are filled if
 * both conditions accept the type name, and neither is filled if none does. toJson writes
 * __typename, then the fields of each non-null fragment, success before failure.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.ngp.NgpLogout
import app.ngp.OnNGPLogoutSuccess
import app.ngp.OnNgpLogoutFailure
import unnamed.StringCatalogGamma
import unnamed.StringPoolKappa
import unnamed.StringTable12
import unnamed.StringTable6

object TypenameTwoFragmentAdapter : Adapter<NgpLogout> {
   private val RESPONSE_NAMES = listOf(StringCatalogGamma.decodeChunk1(5597))

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogout {
      var typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      check(typename != null) {
         "__typename was not found"
      }

      // This first rewind undoes the __typename scan, so the success fragment starts at the
      // beginning of the object.
      reader.rewind()
      var onNGPLogoutSuccess: OnNGPLogoutSuccess? = null
      if (possibleTypes(StringTable6.decodeChunk2(7418)).evaluate(customScalarAdapters.variables(), typename)) {
         onNGPLogoutSuccess = StringPairAdapter.fromJson(reader, customScalarAdapters)
      }
      // The failure fragment also needs the whole object, and the success adapter may already have
      // read through it, so the reader rewinds again.
      reader.rewind()
      var onNGPLogoutFailure: OnNgpLogoutFailure? = null
      if (possibleTypes(StringTable12.decodeChunk1(7421)).evaluate(customScalarAdapters.variables(), typename)) {
         onNGPLogoutFailure = TwoStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return NgpLogout(
         typename = typename,
         onNGPLogoutSuccess = onNGPLogoutSuccess,
         onNGPLogoutFailure = onNGPLogoutFailure
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLogout) {
      writer.name(StringPoolKappa.decodeChunk5(5597))
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // A null fragment writes nothing, so a value with both fragments null produces only
      // __typename.
      if (value.onNGPLogoutSuccess != null) {
         StringPairAdapter.toJson(writer, customScalarAdapters, value.onNGPLogoutSuccess)
      }
      if (value.onNGPLogoutFailure != null) {
         TwoStringAdapter.toJson(writer, customScalarAdapters, value.onNGPLogoutFailure)
      }
   }
}
