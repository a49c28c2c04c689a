/*
 * Handles GatewayRequestDetails as a JSON object with a required type-name string and an optional
 * request id string. The fields are read by index against RESPONSE_NAMES and written back as two
 * named fields.
 */
package app.adapters

import app.ngp.GatewayRequestDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

object ValueAdapter : Adapter<GatewayRequestDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GatewayRequestDetails {
    var __typename: String? = null
    var requestId: String? = null
    while (true) {
      // 0 selects the type name and 1 the request id, in any input order. The first other result,
      // such as the end of the object, stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! makes a missing type name fail with NullPointerException, whereas an absent request
    // id becomes null.
    return GatewayRequestDetails(
      __typename = __typename!!,
      requestId = requestId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GatewayRequestDetails) {
    writer.name(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ہۡ۱ۨۥ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The request id name is written even when its value is null, because NullableStringAdapter
    // then emits a JSON null.
    writer.name(u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4472))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }

  /**
   * The position of each entry here is the index that fromJson matches on.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`ۅۋۻ_ێ۴ۑۘۉ`(5597),
    u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`_۱ۉ۹ۋۉۧے`(4472)
  )
}
