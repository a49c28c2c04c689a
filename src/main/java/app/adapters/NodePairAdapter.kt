/*
 * Translates the platform query payload, which holds two optional nested objects, between JSON and
 * PlatformQueryData. fromJson matches keys against FIELD_NAMES in any order and leaves nested
 * parsing to WrapperObjectAdapter and ValueAdapter. write emits both keys in a fixed order through
 * the same adapters. The position of each name in FIELD_NAMES must line up with the when branches.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.PlatformQueryData
import unnamed.StringCatalogZeta
import unnamed.StringPoolDelta
import unnamed.StringTable8

/**
 * Response adapter for [PlatformQueryData].
 */
object NodePairAdapter: Adapter<PlatformQueryData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.PlatformQueryData {
    var __ngpCurrentPlatformGame: app.ngp.NgpCurrentPlatformGame2? = null
    var __gatewayRequestDetails: app.ngp.GatewayRequestDetails? = null
    // Keys may arrive in either order, and each match overwrites its variable, so a repeated key
    // keeps its last value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() without buffering hands the nested object to the adapter for one forward pass.
        0 -> __ngpCurrentPlatformGame = WrapperObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> __gatewayRequestDetails = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field missing from the JSON stays null, because neither field is required.
    return app.ngp.PlatformQueryData(
      ngpCurrentPlatformGame = __ngpCurrentPlatformGame,
      gatewayRequestDetails = __gatewayRequestDetails
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.PlatformQueryData) {
    // Both keys are written even when their values are null, so the output always names both
    // fields.
    writer.name(StringTable8.decodeChunk3(7302))
    WrapperObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlatformGame)
    writer.name(StringCatalogZeta.decodeKey(7537))
    ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gatewayRequestDetails)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.PlatformQueryData) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * Order matters: in fromJson, position 0 maps to the game field and position 1 to the gateway
   * details.
   */
  private val FIELD_NAMES: List<String> = listOf(StringPoolDelta.resolveString(7302), StringCatalogZeta.lookupKey(7537))
}
