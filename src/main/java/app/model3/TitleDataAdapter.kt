/*
 * Maps LocalizedStringFields to and from JSON as a required type name and an optional string
 * value. Both are read with Apollo's built-in string adapters rather than nested object adapters.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogTheta
import unnamed.StringPoolDelta
import unnamed.StringPoolKappa
import unnamed.StringTable5

object TitleDataAdapter : Adapter<LocalizedStringFields> {
  const val BUFFER_SIZE = 8

  private val fieldNames=
    listOf(
      StringPoolDelta.decodeChunk5(5597),
      StringPoolKappa.decodeChunk4(1013),
    )
  
  override fun fromJson(reader:JsonReader, customScalarAdapters:
      CustomScalarAdapters): LocalizedStringFields {
    var typename:String?=null
    var value:String?=null

    while(true) {
    
      // Index 0 reads the type name with StringAdapter, which expects a non-null string. Index 1
      // uses NullableStringAdapter, so a JSON null becomes a null value, and any other result ends
      // the loop.
      when(reader.selectName(fieldNames)) {
        (0)->
            typename=StringAdapter.fromJson(reader,customScalarAdapters)
        (1)->
            value=NullableStringAdapter.fromJson(reader,customScalarAdapters)
        
      else->break
    
    }}

    // The !! throws NullPointerException if the type name never appeared.
    return LocalizedStringFields(
      typename=typename!!,
      value=value
    )}

  override fun toJson(
    writer:JsonWriter,
    customScalarAdapters:CustomScalarAdapters,
    value:LocalizedStringFields,
  ) {
    writer.name(StringCatalogTheta.decodeChunk4(5597)).apply{StringAdapter.toJson(this,customScalarAdapters,value.typename)}
    // The value is written even when null, so the key is always present in the output.
    writer.name(StringTable5.decodeChunk4(1013)).apply{NullableStringAdapter.toJson(this,customScalarAdapters,value.value)}
  }}
