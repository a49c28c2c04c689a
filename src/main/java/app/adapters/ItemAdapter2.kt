/*
 * Converts an NgpSdkConfig to and from JSON as an Apollo adapter that handles ten optional
 * properties. fromJson matches each incoming key to FIELD_NAMES by position and passes the value
 * to the adapter for that slot. It collects the results in local variables that start as null.
 * toJson writes the same ten slots in the same order. Every slot accepts null, so a JSON null and
 * an absent key both give a null property.
 */
package app.adapters

import app.adapters2.DateValueWrapperAdapter
import app.adapters2.WrappedHandleAdapter
import app.graphql.schema.NgpHomeExperience
import app.graphql.schema.NgpPostLoginNavigation
import app.ngp.AndroidSdkConfig
import app.ngp.AppQoeConfig
import app.ngp.NgpFeatureEntitlements
import app.ngp.NgpSdkConfig
import app.ngp.PlayerGateConfig2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogGamma
import unnamed.StringCatalogKappa
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolTheta
import unnamed.StringTable10
import unnamed.StringTable11
import unnamed.StringTable2
import unnamed.StringTable3
import unnamed.StringTable4
import unnamed.StringTable5

object ItemAdapter2 : Adapter<NgpSdkConfig> {
  /**
   * A key's position in this list is the index selectName returns, so this order must match
   * branches 0 to 9 in fromJson. The keys are looked up by ids 8654 through 8663, in order.
   */
  private val FIELD_NAMES: List<String> = listOf(StringPoolBeta.resolveString(8654), StringPoolDelta.resolveKey(8655),
      StringTable5.resolveKey(8656), StringCatalogAlpha.resolveString(8657), StringPoolTheta.decodeString(8658),
      StringTable3.lookupString(8659), StringTable5.resolveString(8660),
      StringTable11.fetchString(8661), StringCatalogZeta.fetchString(8662), StringCatalogKappa.resolveString(8663))

  /**
   * Reads pairs until selectName returns an index outside 0..9, then builds the result. A key seen
   * twice overwrites its earlier value, and a key never seen leaves its property null. Example: an
   * object holding only the key at index 4, set to true, yields isRemoteDebugLoggerEnabled = true
   * and nine nulls.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSdkConfig {
    var _androidSdkConfig: AndroidSdkConfig? = null
    var _appQoeConfig: AppQoeConfig? = null
    var _ngpHomeExperience: NgpHomeExperience? = null
    var _ngpPostLoginNavigation: NgpPostLoginNavigation? = null
    var _isRemoteDebugLoggerEnabled: Boolean? = null
    var _isPlayerAttributionEnabled: Boolean? = null
    var _isLegacyGamerProfileIdSupported: Boolean? = null
    var _isLegacyGamerAccessTokenSupported: Boolean? = null
    var _ngpFeatureEntitlements: NgpFeatureEntitlements? = null
    var _ngpPlayerGateConfig: PlayerGateConfig2? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() reads the braces of the nested object around FlagsAdapter, and nullable() turns a
        // JSON null into a null property instead of passing it to the inner adapter.
        0 -> _androidSdkConfig = FlagsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _appQoeConfig = IntRecordAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> _ngpHomeExperience = DateValueWrapperAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        3 -> _ngpPostLoginNavigation = WrappedHandleAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // The four booleans use Apollo's nullable boolean adapter directly, so a JSON null maps to
        // a null property.
        4 -> _isRemoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _isPlayerAttributionEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> _isLegacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> _isLegacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> _ngpFeatureEntitlements = ListHolderAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        9 -> _ngpPlayerGateConfig = ListResultAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Every constructor argument is nullable, so no key is required and a missing field never
    // causes a throw here.
    return NgpSdkConfig(
      androidSdkConfig = _androidSdkConfig,
      appQoeConfig = _appQoeConfig,
      ngpHomeExperience = _ngpHomeExperience,
      ngpPostLoginNavigation = _ngpPostLoginNavigation,
      isRemoteDebugLoggerEnabled = _isRemoteDebugLoggerEnabled,
      isPlayerAttributionEnabled = _isPlayerAttributionEnabled,
      isLegacyGamerProfileIdSupported = _isLegacyGamerProfileIdSupported,
      isLegacyGamerAccessTokenSupported = _isLegacyGamerAccessTokenSupported,
      ngpFeatureEntitlements = _ngpFeatureEntitlements,
      ngpPlayerGateConfig = _ngpPlayerGateConfig,
    )
  }

  /**
   * Writes only name/value pairs and never calls beginObject or endObject, so the caller must
   * already have opened the enclosing object, as obj() does. All ten names are always written, and
   * a null property is written as a JSON null instead of being left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpSdkConfig,
  ) {
    // These names come from different lookup objects than FIELD_NAMES but use the same ids, 8654
    // to 8663, in the same order, so the write order matches the read order.
    writer.name(StringCatalogGamma.readString(8654))
    FlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        `value`.androidSdkConfig)
    writer.name(StringTable10.fetchString(8655))
    IntRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        `value`.appQoeConfig)
    writer.name(StringCatalogAlpha.resolveKey(8656))
    DateValueWrapperAdapter.nullable().toJson(writer, customScalarAdapters,
        `value`.ngpHomeExperience)
    writer.name(StringPoolAlpha.fetchString(8657))
    WrappedHandleAdapter.nullable().toJson(writer, customScalarAdapters,
        `value`.ngpPostLoginNavigation)
    writer.name(StringTable2.lookupString(8658))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isRemoteDebugLoggerEnabled)
    writer.name(StringCatalogTheta.decodeString(8659))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isPlayerAttributionEnabled)
    writer.name(StringCatalogZeta.resolveString(8660))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isLegacyGamerProfileIdSupported)
    writer.name(StringTable5.decodeString(8661))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isLegacyGamerAccessTokenSupported)
    writer.name(StringTable4.readString(8662))
    ListHolderAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        `value`.ngpFeatureEntitlements)
    writer.name(StringCatalogTheta.resolveString(8663))
    ListResultAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        `value`.ngpPlayerGateConfig)
  }
}
