/*
 * Serializes PinotStartGameAction, whose only field is a required string id, using a single-entry
 * name list.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringTable5

object TypenameAdapter2 : Adapter<PinotStartGameAction> {
  const val BUFFER_SIZE = 8

  private val fieldNames=
    listOf(
      StringPoolAlpha.decodeChunk3(1300),
    )
  
  override fun fromJson(reader:JsonReader, customScalarAdapters:
      CustomScalarAdapters): PinotStartGameAction {
    var id:String?=null

    // Only index 0 is recognized, so any other selectName result ends the loop, and a repeated id
    // keeps the last value.
    while(true) {
    
      when(reader.selectName(fieldNames)) {
        (0)->
            id=StringAdapter.fromJson(reader,customScalarAdapters)
        
      else->break
    
    }}

    // The !! throws NullPointerException when the id was never read.
    return PinotStartGameAction(
      id=id!!
    )}

  override fun toJson(
    writer:JsonWriter,
    customScalarAdapters:CustomScalarAdapters,
    value:PinotStartGameAction,
  ) {
    writer.name(StringTable5.decodeChunk2(1300)).apply{StringAdapter.toJson(this,customScalarAdapters,value.id)}
  }}
