/*
 * Serializes an NgpAndroidSdkConfigParams input object field by field, writing a JSON name/value
 * pair only for fields wrapped in Optional.Present. Int fields go through NullableIntAdapter and
 * text fields through NullableStringAdapter, each wrapped with optional() so the Optional is
 * unwrapped on write. Deserializing never returns a value.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.NgpAndroidSdkConfigParams
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta
import unnamed.StringCatalogEta
import unnamed.StringPoolEpsilon
import unnamed.StringTable4
import unnamed.StringTable5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

/**
 * Writes the present fields of [NgpAndroidSdkConfigParams] as JSON.
 * Reading it back is not supported.
 */
public object OptionalInputAdapter : Adapter<NgpAndroidSdkConfigParams> {
  /**
   * Throws whatever ParseErrors.parseError builds from the reader and three strings looked up by
   * the keys 2127, 5609 and 13574.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpAndroidSdkConfigParams {
      throw ParseErrors.parseError(reader, StringTable4.decodeChunk2(2127),
          customScalarAdapters, StringPoolEpsilon.resolveString2(5609),
          StringCatalogNu.resolveKey2(13574))
  }

  /**
   * Writes bare pairs without beginObject or endObject, so the caller must open the enclosing
   * object before this call and close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: NgpAndroidSdkConfigParams) {
    // An Absent field writes neither name nor value. If all eight fields are absent, nothing is
    // written.
    if (value.memoryInMB is Optional.Present) {
      writer.name(StringCatalogEta.resolveKey(13012))
      // A Present(null) field is still written, as a JSON null, unlike an absent one.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.memoryInMB)
    }
    if (value.manufacturer is Optional.Present) {
      writer.name(StringTable5.decodeChunk1(13013))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.manufacturer)
    }
    if (value.modelName is Optional.Present) {
      writer.name(StringTable5.decodeChunk3(13014))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.modelName)
    }
    if (value.osApi is Optional.Present) {
      writer.name(StringCatalogZeta.resolveKey(13015))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.osApi)
    }
    if (value.chipset is Optional.Present) {
      writer.name(StringCatalogIota.resolveKey2(13016))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.chipset)
    }
    if (value.chipsetHardware is Optional.Present) {
      writer.name(StringCatalogKappa.resolveKey2(13019))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.chipsetHardware)
    }
    if (value.formFactor is Optional.Present) {
      writer.name(StringCatalogIota.resolveKey3(13023))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.formFactor)
    }
    // The order of these blocks fixes the key order in the output, which ends with
    // nrdpDeviceModel.
    if (value.nrdpDeviceModel is Optional.Present) {
      writer.name(StringCatalogKappa.resolveKey3(13024))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.nrdpDeviceModel)
    }
  }
}
