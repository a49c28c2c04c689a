/*
 * Reads and writes PublicIdentity JSON for Apollo. fromJson matches field names against a
 * two-entry list, taking a required type name and an optional handle through NullableTextAdapter,
 * and toJson writes both fields back in the same order.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogMu
import unnamed.StringPoolIota
import unnamed.StringTable4
import unnamed.StringTable8

object SummaryAdapter : Adapter<PublicIdentity> {
  const val BUFFER_SIZE = 8

  /**
   * selectName indices follow this order, with 0 filling the type name and 1 the handle, so the
   * two entries must not be swapped.
   */
  private val fieldNames=
    listOf(
      StringTable4.decodeChunk3(5597),
      StringCatalogMu.decodeChunk6(4633),
    )
  
  override fun fromJson(reader:JsonReader, customScalarAdapters:
      CustomScalarAdapters): PublicIdentity {
    var typename:String?=null
    var handle:Handle?=null

    // A repeated field keeps its last value, and any index other than 0 or 1 ends the loop.
    while(true) {
    
      when(reader.selectName(fieldNames)) {
        (0)->
            typename=StringAdapter.fromJson(reader,customScalarAdapters)
        (1)->
            handle=NullableTextAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
        
      else->break
    
    }}

    // The !! throws NullPointerException if no type name arrived, while a missing handle stays
    // null.
    return PublicIdentity(
      __typename=typename!!,
      handle=handle
    )}

  override fun toJson(
    writer:JsonWriter,
    customScalarAdapters:CustomScalarAdapters,
    value:PublicIdentity,
  ) {
    writer.name(StringTable8.decodeChunk2(5597)).apply{StringAdapter.toJson(this,customScalarAdapters,value.__typename)}
    writer.name(StringPoolIota.decodeChunk4(4633)).apply{NullableTextAdapter.obj().nullable().toJson(this,customScalarAdapters,value.handle)}
  }}
