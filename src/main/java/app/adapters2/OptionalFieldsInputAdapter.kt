/*
 * Serializes an ImageFeatures input value to JSON as a series of name/value pairs and refuses to
 * deserialize one. toJson visits the fields in a fixed order. For each field that is
 * Optional.Present, it writes the key looked up from a string table and hands the value to that
 * field's own adapter. Absent fields leave no key at all. fromJson throws on every call, so the
 * adapter works only in the write direction.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.ImageFeatures
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogEta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolEta
import unnamed.StringPoolGamma
import unnamed.StringPoolKappa
import unnamed.StringPoolTheta
import unnamed.StringTable2
import unnamed.StringTable4
import unnamed.StringTable5
import unnamed.StringTable6
import unnamed.StringTable7
import unnamed.StringTable8
import unnamed.StringTable9

/**
 * Stateless singleton: no field is held between calls, so the same instance can serve any number
 * of writes.
 */
internal object OptionalFieldsInputAdapter : Adapter<ImageFeatures> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFeatures {
    // The exception built by ParseErrors.fail is thrown on every call, so no ImageFeatures is ever
    // returned. The reader and the looked-up strings are passed to fail only to build that error.
    throw ParseErrors.fail(reader, StringCatalogZeta.decode(2127), customScalarAdapters, StringCatalogNu.lookup(5609), StringPoolKappa.lookup(13574))
  }

  /**
   * No beginObject or endObject is called here, so the writer must already be inside an open JSON
   * object, since writer.name is valid only there. The enclosing object is left open for the
   * caller to close.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageFeatures) {
    // The Present check comes before writer.name because no key may be written for an absent
    // field, and a name with no value after it would leave the writer in an invalid state. For
    // example, graybox = Optional.Present(true) writes its key and then true, while
    // Optional.Absent writes nothing.
    if (value.graybox is Optional.Present) {
      writer.name(StringPoolBeta.text(13095))
      // NullableBooleanAdapter already accepts null, so Optional.Present(null) writes the key
      // followed by a JSON null, which is not the same as leaving the key out.
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.graybox)
    }
    if (value.suppressTop10Badge is Optional.Present) {
      writer.name(StringTable9.decodeChunk3(13096))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.suppressTop10Badge)
    }
    if (value.tone is Optional.Present) {
      writer.name(StringCatalogBeta.decode(12648))
      // Non-Boolean fields put nullable() around their scalar adapter, so an explicit null is
      // written as JSON null and never reaches an adapter that expects a non-null value.
      ScalarValueAdapter3.nullable().optional().toJson(writer, customScalarAdapters, value.tone)
    }
    if (value.fallbackStrategy is Optional.Present) {
      writer.name(StringPoolEpsilon.resolve(13098))
      WrappedStringAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.fallbackStrategy)
    }
    if (value.brandSizeBoost is Optional.Present) {
      writer.name(StringPoolTheta.entry(13124))
      CodeWrapperAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.brandSizeBoost)
    }
    if (value.brandPadGravity is Optional.Present) {
      writer.name(StringCatalogDelta.resolve(13131))
      CursorValueAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.brandPadGravity)
    }
    if (value.brandLogoAlign is Optional.Present) {
      writer.name(StringCatalogAlpha.decode(13132))
      ScalarCodeAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.brandLogoAlign)
    }
    if (value.enableLockBadgeChecks is Optional.Present) {
      writer.name(StringTable7.decode(13133))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.enableLockBadgeChecks)
    }
    if (value.forceGenreBranding is Optional.Present) {
      writer.name(StringTable4.resolve(12646))
      ScalarValueAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.forceGenreBranding)
    }
    if (value.gradient is Optional.Present) {
      writer.name(StringTable2.text(1048))
      StringWrapperAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.gradient)
    }
    if (value.bottomBadgeLiveNow is Optional.Present) {
      writer.name(StringTable8.decode(13140))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.bottomBadgeLiveNow)
    }
    if (value.disableBottomBadgeLive is Optional.Present) {
      writer.name(StringCatalogAlpha.resolveKey(13142))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.disableBottomBadgeLive)
    }
    if (value.enableAvifFormatTest is Optional.Present) {
      writer.name(StringCatalogGamma.text(13144))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.enableAvifFormatTest)
    }
    if (value.kidsBrandRealignment is Optional.Present) {
      writer.name(StringPoolGamma.entry(13145))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.kidsBrandRealignment)
    }
    if (value.tvuiCapability is Optional.Present) {
      writer.name(StringPoolDelta.lookup(13146))
      // obj() wraps DeviceResolutionAdapter so the capability is written as a nested JSON object.
      // This is the only field here handled that way. The nullable() outside it lets Present(null)
      // be written as a plain null rather than an object.
      DeviceResolutionAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.tvuiCapability)
    }
    if (value.preferNonWebpForOriginals is Optional.Present) {
      writer.name(StringCatalogEta.resolve(13148))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.preferNonWebpForOriginals)
    }
    if (value.badgeText is Optional.Present) {
      writer.name(StringCatalogEpsilon.entry(13149))
      ChoiceValueAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.badgeText)
    }
    if (value.roundedCorners is Optional.Present) {
      writer.name(StringTable4.text(13150))
      OptionValueAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.roundedCorners)
    }
    if (value.boxartForceUnbranded is Optional.Present) {
      writer.name(StringPoolTheta.resolveString(13151))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.boxartForceUnbranded)
    }
    if (value.iconIdentifier is Optional.Present) {
      writer.name(StringTable5.entry(13152))
      ScalarValueAdapter2.nullable().optional().toJson(writer, customScalarAdapters, value.iconIdentifier)
    }
    if (value.performNewContentCheck is Optional.Present) {
      writer.name(StringTable6.decodeChunk3(13153))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.performNewContentCheck)
    }
    if (value.disableBottomBadgeInteractiveTrivia is Optional.Present) {
      writer.name(StringTable4.text(13154))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.disableBottomBadgeInteractiveTrivia)
    }
    if (value.disablePersonalization is Optional.Present) {
      writer.name(StringPoolBeta.entry(13155))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.disablePersonalization)
    }
    if (value.identifier is Optional.Present) {
      writer.name(StringTable2.text(13156))
      ScalarValueAdapterB.nullable().optional().toJson(writer, customScalarAdapters, value.identifier)
    }
    if (value.theme is Optional.Present) {
      writer.name(StringCatalogZeta.text(8867))
      ValueWrapperAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.theme)
    }
    if (value.topContentTypeBadge is Optional.Present) {
      writer.name(StringPoolEta.lookup(13164))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.topContentTypeBadge)
    }
    // This is the last key written. Output key order follows the order of these checks, so moving
    // a block changes the serialized order even though the set of keys stays the same.
    if (value.brandingTest68119OptOut is Optional.Present) {
      writer.name(StringTable4.lookup(13165))
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.brandingTest68119OptOut)
    }
  }
}
