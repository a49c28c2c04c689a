/*
 * Converts PinotAppIconEntityTreatmentData to and from JSON for Apollo. fromJson matches each
 * incoming field name against a fixed list and hands the value to a nested adapter; toJson writes
 * the same four fields back in that order. The artwork, press action and entity fields are
 * nullable objects delegated to NullableNodeAdapter, SectionAdapter3 and OptionalEntityAdapter,
 * and only the type name is required.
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
import unnamed.StringCatalogZeta
import unnamed.StringPoolBeta
import unnamed.StringTable11
import unnamed.StringTable12
import unnamed.StringTable5

object GameNodeAdapter : Adapter<PinotAppIconEntityTreatmentData> {
  const val BUFFER_SIZE = 8

  /**
   * Positions in this list are the indices selectName returns: fromJson maps 0 to the type name, 1
   * to artwork, 2 to the press action and 3 to the entity, so reordering the list reassigns the
   * fields.
   */
  private val fieldNames=
    listOf(
      StringCatalogMu.decodeChunk2(5597),
      StringPoolBeta.decodeChunk4(10029),
      StringCatalogZeta.decodeChunk2(9856),
      StringTable11.decodeChunk2(10028),
    )
  
  override fun fromJson(reader:JsonReader, customScalarAdapters:
      CustomScalarAdapters): PinotAppIconEntityTreatmentData {
    var typename:String?=null
    var contextualArtwork:ContextualArtwork?=null
    var onPress:PinotOnPress?=null
    var unifiedEntity:UnifiedEntity?=null

    // Fields may arrive in any order. A repeated field overwrites the earlier value, and any
    // result outside 0 to 3 ends the loop.
    while(true) {
    
      when(reader.selectName(fieldNames)) {
        (0)->
            typename=StringAdapter.fromJson(reader,customScalarAdapters)
        (1)->
            contextualArtwork=NullableNodeAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
        (2)->
            onPress=SectionAdapter3.obj(true).nullable().fromJson(reader,customScalarAdapters)
        (3)->
            unifiedEntity=OptionalEntityAdapter.obj(true).nullable().fromJson(reader,customScalarAdapters)
        
      else->break
    
    }}

    // The !! throws NullPointerException when no type name was read, while the other three fields
    // simply stay null when absent.
    return PinotAppIconEntityTreatmentData(
      __typename=typename!!,
      contextualArtwork=contextualArtwork,
      onPress=onPress,
      unifiedEntity=unifiedEntity
    )}

  /**
   * Writes only names and values in a fixed order, so opening and closing the surrounding object
   * is left to the caller.
   */
  override fun toJson(
    writer:JsonWriter,
    customScalarAdapters:CustomScalarAdapters,
    value:PinotAppIconEntityTreatmentData,
  ) {
    writer.name(StringTable5.decodeChunk5(5597)).apply{StringAdapter.toJson(this,customScalarAdapters,value.__typename)}
    writer.name(StringTable12.decodeChunk6(10029)).apply{NullableNodeAdapter.obj().nullable().toJson(this,customScalarAdapters,value.contextualArtwork)}
    writer.name(StringCatalogZeta.decodeChunk4(9856)).apply{SectionAdapter3.obj(true).nullable().toJson(this,customScalarAdapters,value.onPress)}
    writer.name(StringTable5.decodeChunk3(10028)).apply{OptionalEntityAdapter.obj(true).nullable().toJson(this,customScalarAdapters,value.unifiedEntity)}
  }}
