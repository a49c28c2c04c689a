/*
 * Converts PageFragmentData to and from JSON for an object with a typename, an id, a session id,
 * an untyped expiry and two nested objects. fromJson collects each field by the index selectName
 * returns, then builds the result. toJson writes the six fields in the same order, handing the
 * nested ones to TypenameOnlyAdapter and UserProfileAdapter. Neither method opens or closes the
 * object, so the caller must do that.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolDelta
import unnamed.StringPoolEta
import unnamed.StringPoolIota
import unnamed.StringPoolZeta
import unnamed.StringTable10
import unnamed.StringTable3
import unnamed.StringTable12

object SectionAdapter : Adapter<PageFragmentData> {

  /**
   * Position in this list is the index the when branches in fromJson dispatch on, so reordering
   * entries changes which field each key fills.
   */
  private val names = listOf(
    StringTable12.decodeChunk1(5597),
    StringTable12.decodeChunk6(1300),
    StringPoolZeta.decodeChunk1(4630),
    StringTable3.decodeChunk2(10644),
    StringCatalogEta.decodeChunk4(4605),
    StringPoolIota.resolveString(5569)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageFragmentData {
    var __typename: String? = null
    var id: String? = null
    var sessionId_: String? = null
    var expires_: Any? = null
    var pinotTrackingInfo: PinotTrackingInfo? = null
    var sections_: Sections? = null

    // Reading stops at the first index with no branch, and keys that never arrive leave their
    // variable null.
    while (true) {
      when (reader.selectName(names)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sessionId_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> expires_ = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object buffered, and nullable() turns a JSON null into a null
        // trackingInfo.
        4 -> pinotTrackingInfo = TypenameOnlyAdapter.obj(true)
          .nullable()
          .fromJson(reader, customScalarAdapters)
        5 -> sections_ = UserProfileAdapter.obj()
          .nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The typename and id are required: if either key was absent, the !! throws
    // NullPointerException, whereas the other four fields may stay null.
    return PageFragmentData(
      __typename = __typename!!,
      id = id!!,
      sessionId = sessionId_,
      expires = expires_,
      trackingInfo = pinotTrackingInfo,
      sections = sections_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageFragmentData) {
    writer.name(StringPoolEta.decodeChunk1(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name(StringPoolDelta.decodeChunk6(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name(StringCatalogZeta.decodeChunk5(4630))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)

    writer.name(StringTable3.decodeChunk5(10644))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)

    writer.name(StringCatalogTheta.resolveKey(4605))
    TypenameOnlyAdapter.obj(true)
      .nullable()
      .toJson(writer, customScalarAdapters, value.trackingInfo)

    writer.name(StringTable10.decodeChunk3(5569))
    UserProfileAdapter.obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.sections)
  }

  const val version = 8
}
