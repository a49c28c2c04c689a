/*
 * Wraps a single required nested object into OperationResponse and hands its contents to
 * ResultItemAdapter in both directions.
 */
package app.adapters

import app.ngp.NgpVendPlayerAuthorizationCode
import app.ngp.OperationResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringPoolBeta

object SingleRefAdapter: Adapter<OperationResponse> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): OperationResponse {
      var ngpVendPlayerAuthorizationCode: NgpVendPlayerAuthorizationCode? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers the nested object before ResultItemAdapter reads it, so the inner
            // adapter can move back within that object; toJson passes true as well.
            0 -> ngpVendPlayerAuthorizationCode = ResultItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
      // Throws NullPointerException if the response had no entry for the single name in
      // RESPONSE_NAMES.
      return OperationResponse(
         ngpVendPlayerAuthorizationCode = ngpVendPlayerAuthorizationCode!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OperationResponse,
   ) {
      writer.name(StringPoolBeta.read(6249))
      ResultItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpVendPlayerAuthorizationCode)
   }

   private val RESPONSE_NAMES = listOf(StringCatalogEta.fetch(6249))
}
