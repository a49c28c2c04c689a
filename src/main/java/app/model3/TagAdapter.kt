/*
 * Converts a GameTag to and from JSON. fromJson fills id, name and enabled according to the index
 * that selectName returns for the three-entry name list. writeValue emits the same three keys in
 * the same order. Both directions use nullable adapters, so a JSON null becomes a null property
 * and is written back as null. toJson only delegates to writeValue.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogTheta
import unnamed.StringPoolZeta
import unnamed.StringTable5
import unnamed.StringTable7
import unnamed.StringTable9

/**
 * Reads and writes a GameTag whose fields are all nullable.
 */
public object TagAdapter : Adapter<GameTag> {
  /**
   * The position decides the field: 0 is id, 1 is name and 2 is enabled. The when in fromJson
   * depends on this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringTable9.decodeChunkAlt1(0x514),
      StringCatalogTheta.resolveAlt1(0x1528), StringPoolZeta.resolveStringAlt4(0x2F3C))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTag
      {
    var id: Int? = null
    var name: String? = null
    var enabled: Boolean? = null

    // The loop only assigns, so a repeated key overwrites the earlier value. Any index outside 0–2
    // stops reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so this never throws for a missing key. A GameTag with every field null is
    // a valid result.
    return GameTag(
        id = id, name = name,
        enabled = enabled
    )
  }

  public
      fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GameTag
  ) {
    // A null property is passed to the nullable adapter rather than skipped, so all three keys are
    // always present in the output.
    writer.name(StringTable7.decodeChunkAlt3(0x514))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringTable5.decodeChunkAlt3(0x1528))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(StringCatalogEta.resolveAlt5(0x2F3C))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }

  public
      override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GameTag
  ) {
    TagAdapter.writeValue(writer, customScalarAdapters, value)
  }
}
