/*
 * Serializes a PinotCapabilitiesBySectionTreatmentInput to JSON for an Apollo request, and refuses
 * to parse one back. It writes one entry for each field that is Optional.Present and skips every
 * Absent field. Each entry's key comes from a string-catalog lookup by numeric id. Its value goes
 * through that field's own inner adapter, wrapped as obj().nullable().optional(). toJson writes
 * only name/value pairs, so the caller must already have opened the enclosing JSON object and must
 * close it afterwards.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesBySectionTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogGamma
import unnamed.StringCatalogLambda
import unnamed.StringCatalogNu
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolEta
import unnamed.StringPoolGamma
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta
import unnamed.StringTable1
import unnamed.StringTable10
import unnamed.StringTable12
import unnamed.StringTable2
import unnamed.StringTable4
import unnamed.StringTable5
import unnamed.StringTable6
import unnamed.StringTable7
import unnamed.StringTable8
import unnamed.StringTable9

/**
 * A singleton with no fields that implements Apollo's Adapter contract. The type parameter ties
 * fromJson's return type and toJson's value to PinotCapabilitiesBySectionTreatmentInput.
 */
object PinotCapabilitiesBySectionTreatmentInputAdapter : Adapter<PinotCapabilitiesBySectionTreatmentInput> {
  // Reading is not supported; always fails.
  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentInput =
    throw ParseErrors.create(reader, StringCatalogZeta.decodeChunk2(2127), customScalarAdapters,
        StringCatalogZeta.decodeChunk1(5609), StringTable5.decodeChunk3(13574))

  /**
   * Entries are written in the fixed order of the checks below. Absent leaves a key out entirely,
   * while Present(null) still writes the key followed by JSON null through the nullable wrapper.
   * Example: if only pinotBanner = Present(null) and pinotStandard = Present(x) are set, exactly
   * two entries are written: the banner key with null, then the standard key with x's object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: PinotCapabilitiesBySectionTreatmentInput) {
    // Keep the Present check and the name call together. A name written without a following value
    // leaves the JsonWriter in an invalid state, so a key is written only when a value is sure to
    // follow.
    if (value.pinotBanner is Optional.Present) {
      writer.name(StringCatalogAlpha.decodeChunk2(13305))
      // The wrappers are applied in order. optional() takes the Optional and passes on its
      // contained value. nullable() writes null when that value is null. obj() writes the inner
      // adapter's output inside a nested JSON object. Replacing the inner adapter here changes
      // only this field's payload.
      UnsupportedScalarAdapterFive.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotBanner)
    }
    if (value.pinotBillboard is Optional.Present) {
      writer.name(StringCatalogEpsilon.resolveKey(13307))
      OptionalFlagsAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotBillboard)
    }
    if (value.pinotCharacter is Optional.Present) {
      writer.name(StringCatalogTheta.decodeChunk1(13308))
      ThrowingRawAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotCharacter)
    }
    if (value.pinotCreatorHome is Optional.Present) {
      writer.name(StringCatalogNu.decodeChunk6(13309))
      ThrowingAdapterSix.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotCreatorHome)
    }
    // irmaCreatorHome has its own key id and inner adapter, separate from pinotCreatorHome's, so
    // either can be changed without affecting the other.
    if (value.irmaCreatorHome is Optional.Present) {
      writer.name(StringTable12.decodeChunk4(13311))
      ThrowingAdapterFive.obj().nullable().optional().toJson(writer, customScalarAdapters, value.irmaCreatorHome)
    }
    if (value.pinotKidsFavorites is Optional.Present) {
      writer.name(StringPoolGamma.decodeChunk1(13320))
      PendingScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotKidsFavorites)
    }
    if (value.pinotMultiColumnWithChevron is Optional.Present) {
      writer.name(StringCatalogGamma.decodeChunk2(13321))
      PinotMultiColumnStubAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotMultiColumnWithChevron)
    }
    if (value.pinotReminderHoverSoon is Optional.Present) {
      writer.name(StringTable7.decodeChunk1(13322))
      DeprecatedScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotReminderHoverSoon)
    }
    if (value.pinotStandard is Optional.Present) {
      writer.name(StringPoolKappa.decodeChunk1(13323))
      OptionalFieldsAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandard)
    }
    if (value.pinotSuggestions is Optional.Present) {
      writer.name(StringPoolZeta.resolveString(13324))
      ErrorStubAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotSuggestions)
    }
    if (value.pinotTallPanel is Optional.Present) {
      writer.name(StringTable6.decodeChunk4(13326))
      ThrowingStubAdapterF.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotTallPanel)
    }
    if (value.pinotTextButtonWithChevron is Optional.Present) {
      writer.name(StringCatalogZeta.resolveKey(13327))
      UnsupportedTypeAdapterD.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotTextButtonWithChevron)
    }
    if (value.pinotTrailers is Optional.Present) {
      writer.name(StringCatalogZeta.decodeChunk2(13328))
      LegacyScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotTrailers)
    }
    if (value.pinotMultiHeadline is Optional.Present) {
      writer.name(StringTable9.decodeChunk6(13329))
      OptionalMultiHeadlineAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotMultiHeadline)
    }
    if (value.pinotEmpty is Optional.Present) {
      writer.name(StringPoolGamma.decodeChunk5(13330))
      ReadUnsupportedAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEmpty)
    }
    if (value.pinotContinueWatching is Optional.Present) {
      writer.name(StringPoolEpsilon.decodeChunk6(13331))
      PinotContinueWatchingStubAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotContinueWatching)
    }
    if (value.pinotEclipseLarge is Optional.Present) {
      writer.name(StringTable6.decodeChunk2(13332))
      UnsupportedInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEclipseLarge)
    }
    if (value.pinotEclipseMedium is Optional.Present) {
      writer.name(StringCatalogEpsilon.decodeChunk2(13333))
      UnsupportedScalarAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEclipseMedium)
    }
    if (value.pinotEclipseMediumGames is Optional.Present) {
      writer.name(StringPoolEta.decodeChunk4(13334))
      UnsupportedWriteAdapterA.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEclipseMediumGames)
    }
    if (value.pinotEclipseSmall is Optional.Present) {
      writer.name(StringTable8.decodeChunk2(13335))
      ReadUnsupportedAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEclipseSmall)
    }
    if (value.pinotEclipseExtraSmall is Optional.Present) {
      writer.name(StringTable7.decodeChunk2(13336))
      UnsupportedAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEclipseExtraSmall)
    }
    if (value.pinotSmall is Optional.Present) {
      writer.name(StringTable2.decodeChunk6(13337))
      PinotSmallStubAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotSmall)
    }
    if (value.pinotExtraSmall is Optional.Present) {
      writer.name(StringCatalogLambda.decodeChunk5(13338))
      ThrowingStubAdapterD.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotExtraSmall)
    }
    if (value.pinotVerticallyOrderedMultiRow is Optional.Present) {
      writer.name(StringTable4.decodeChunk3(13339))
      ThrowingValueAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotVerticallyOrderedMultiRow)
    }
    if (value.pinotAccessibilityEmpty is Optional.Present) {
      writer.name(StringPoolGamma.decodeChunk1(13340))
      StubAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotAccessibilityEmpty)
    }
    if (value.pinotPostPlayPreview is Optional.Present) {
      writer.name(StringPoolKappa.decodeChunk4(13341))
      UnsupportedWriteAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPostPlayPreview)
    }
    if (value.pinotMessagingHeader is Optional.Present) {
      writer.name(StringCatalogTheta.decodeChunk5(13342))
      UnsupportedReaderAdapterSix.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotMessagingHeader)
    }
    if (value.pinotMessagingFooter is Optional.Present) {
      writer.name(StringPoolZeta.decodeChunk6(13343))
      ThrowingAdapterEight.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotMessagingFooter)
    }
    // Prefixed names such as CREX_ and ab67034_ are only Kotlin property names. The key written is
    // whatever the catalog lookup returns, so renaming a property leaves the output unchanged.
    if (value.CREX_pinotOptIn is Optional.Present) {
      writer.name(StringTable5.decodeChunk6(13344))
      NoOpScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.CREX_pinotOptIn)
    }
    if (value.ab67034_pinotVerticalClipGrid is Optional.Present) {
      writer.name(StringTable1.decodeChunk4(13345))
      UnsupportedReaderAdapterOne.obj().nullable().optional().toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipGrid)
    }
    if (value.ab67034_pinotVerticalClipFan is Optional.Present) {
      writer.name(StringTable10.decodeChunk4(13347))
      ThrowingAdapterZero.obj().nullable().optional().toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipFan)
    }
    // This is the last entry written. Any field checked after this block appears at the end of the
    // serialized object, because output order follows the order of these checks.
    if (value.ab67034_pinotVerticalClipTall is Optional.Present) {
      writer.name(StringPoolKappa.decodeChunk1(13348))
      UnsupportedReaderAdapterSeven.obj().nullable().optional().toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipTall)
    }
  }
}
