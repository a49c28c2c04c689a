/*
 * Converts a current-player object between JSON and NgpCurrentPlayer4. fromJson scans for the type
 * name, then rewinds and hands the whole object to StringAndListAdapter. toJson writes the type
 * name and lets StringAndListAdapter add its fields to the same open object.
 */
package app.adapters

import app.ngp.NgpCurrentPlayer4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

internal object ContainerAdapter2 : Adapter<NgpCurrentPlayer4> {
  @Suppress("DEPRECATION")
  private val RESPONSE_NAMES =
      listOf(u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`_۱ۉ۹ۋۉۧے`(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpCurrentPlayer4 {
    var __typename: String? = null
    while (true) {
      // selectName gives 0 only for the one name in RESPONSE_NAMES, and any other result,
      // including the end of the object, leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename_ = __typename
    // A missing type name fails the whole parse rather than yielding a partial NgpCurrentPlayer4.
    if (__typename_ == null) {
      throw IllegalStateException("__typename was not found")
    }

    // The scan above consumed fields, so rewind returns to the object start and
    // StringAndListAdapter reads them again.
    reader.rewind()
    val onNGPCurrentPlayer = StringAndListAdapter.fromJson(reader, customScalarAdapters)

    return NgpCurrentPlayer4(
      typename = __typename_,
      onNGPCurrentPlayer = onNGPCurrentPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpCurrentPlayer4
  ) {
    writer.name(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    StringAndListAdapter.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
  }

  const val SIZE: Int = 8
}
