/*
 * Serializes an OptionalFieldsInput value to JSON through the Apollo Adapter interface, and
 * refuses to read one back. toJson walks the input's Optional fields in a fixed order. For each
 * field that is Optional.Present, it writes a key returned by one of the imported string-table
 * lookups, then passes the value to a per-field adapter wrapped as obj().nullable().optional().
 * Absent fields leave nothing in the output, while a Present field holding null still writes its
 * key followed by a JSON null. The adapter writes only names and values, so the caller must
 * already have opened the JSON object these keys belong to.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.OptionalFieldsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolEta
import unnamed.StringPoolGamma
import unnamed.StringPoolIota
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta
import unnamed.StringTable1
import unnamed.StringTable10
import unnamed.StringTable11
import unnamed.StringTable12
import unnamed.StringTable2
import unnamed.StringTable3
import unnamed.StringTable4
import unnamed.StringTable6
import unnamed.StringTable7
import unnamed.StringTable8
import unnamed.StringTable9

/**
 * Declared as an object with no properties, so one shared instance serves every call and nothing
 * carries over from one serialization to the next.
 */
object InputAdapter: Adapter<OptionalFieldsInput> {
    /**
     * Reading is refused: every call throws the exception that ParseErrors.parseError builds, so
     * this method never produces an OptionalFieldsInput from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFieldsInput {
        // parseError returns a Throwable, which is thrown here; the reader and
        // customScalarAdapters are passed through to it along with three strings from the lookup
        // tables.
        throw ParseErrors.parseError(reader, StringCatalogLambda.decodeText(2127), customScalarAdapters, StringCatalogMu.decodeKey(5609), StringTable2.decodeSlot(13574))
    }

    // Only fields that are Optional.Present are written.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalFieldsInput) {
        // Each block below takes the same three steps: test the field for Optional.Present, write
        // its key, then write its value. For example, with pinotAppIcon = Optional.Absent nothing
        // is written. With Optional.Present(null) the output gains the key followed by null. With
        // Optional.Present(x) it gains the key followed by an object holding whatever the field
        // adapter writes for x.
        if (value.pinotAppIcon is Optional.Present) {
            // The key must go out before the value, because a JsonWriter inside an object expects
            // a name before each value. The key string is looked up again on every toJson call
            // rather than kept between calls.
            writer.name(StringPoolKappa.decodeValue(13355))
            // Reading the chain from the outside in: optional() takes the Optional.Present and
            // passes on its inner value, nullable() writes a JSON null when that value is null,
            // and obj() wraps the field adapter's output in beginObject and endObject. A fresh
            // wrapper chain is built each time this line runs.
            OptionalObjListInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotAppIcon as Optional.Present)
        }
        // irmaAppIcon uses a different field adapter from pinotAppIcon even though the wrapping is
        // the same, so the content inside the braces for these two keys comes from separate code.
        if (value.irmaAppIcon is Optional.Present) {
            writer.name(StringTable2.decodeChunk3(13362))
            StubAdapterC0.obj().nullable().optional().toJson(writer, customScalarAdapters, value.irmaAppIcon as Optional.Present)
        }
        // Keys appear in the output in the order of these blocks, not sorted. Moving a block
        // therefore changes the order of keys in the JSON text even though the data it carries is
        // unchanged.
        if (value.pinotAppIconBillboard is Optional.Present) {
            writer.name(StringTable10.decodeChunk3(13366))
            UnsupportedTypeAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotAppIconBillboard as Optional.Present)
        }
        if (value.pinotPlayGameBillboard is Optional.Present) {
            writer.name(StringTable12.decodeChunk3(13374))
            OptionalFieldsObjectAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPlayGameBillboard as Optional.Present)
        }
        if (value.pinotAwardsBillboard is Optional.Present) {
            writer.name(StringPoolDelta.decodeText(13375))
            UnsupportedScalarAdapterOne.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotAwardsBillboard as Optional.Present)
        }
        if (value.pinotBannerWithTrailer is Optional.Present) {
            writer.name(StringPoolZeta.decodeKey(13378))
            ReadUnsupportedAdapterOne.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotBannerWithTrailer as Optional.Present)
        }
        if (value.pinotBoxshotWithReminder is Optional.Present) {
            writer.name(StringCatalogAlpha.decodeName(13380))
            ThrowingStubAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotBoxshotWithReminder as Optional.Present)
        }
        // The cast after the is-check cannot fail. It narrows the field to Optional.Present, the
        // only type the optional() wrapper accepts, from the wider type the property is declared
        // with.
        if (value.pinotBoxShot is Optional.Present) {
            writer.name(StringPoolKappa.decodeText(13381))
            OptionalFieldAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotBoxShot as Optional.Present)
        }
        if (value.pinotStandardBoxshot is Optional.Present) {
            writer.name(StringTable9.decodeSlot(13393))
            UnsupportedReaderAdapterFive.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardBoxshot as Optional.Present)
        }
        if (value.irmaBoxShot is Optional.Present) {
            writer.name(StringTable9.decodeValue(13396))
            // customScalarAdapters is passed down unchanged, so any custom scalar inside the
            // nested value is written with the same registry the caller supplied.
            StubAdapterD0.obj().nullable().optional().toJson(writer, customScalarAdapters, value.irmaBoxShot as Optional.Present)
        }
        if (value.irmaStandardBoxshot is Optional.Present) {
            writer.name(StringCatalogEpsilon.decodeSlot(13401))
            UnsupportedReaderAdapterEight.obj().nullable().optional().toJson(writer, customScalarAdapters, value.irmaStandardBoxshot as Optional.Present)
        }
        // No block checks one field against another, so any combination of Present fields is
        // written as it stands; this adapter sets no rule such as allowing only one card kind at a
        // time.
        if (value.pinotBoxShotWithRank is Optional.Present) {
            writer.name(StringCatalogAlpha.decodeSlot(13402))
            ErrorStubAdapterD.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotBoxShotWithRank as Optional.Present)
        }
        if (value.pinotRankedAppIcon is Optional.Present) {
            writer.name(StringCatalogDelta.decodeText(13407))
            UnsupportedTypeAdapterF.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotRankedAppIcon as Optional.Present)
        }
        if (value.pinotRankedBoxshot is Optional.Present) {
            writer.name(StringTable11.decodeText(13408))
            // If a nested adapter throws partway through, the keys for this field and for every
            // earlier Present field have already been written. The writer is then left in the
            // middle of the object, and nothing here catches the exception or undoes the output.
            NotImplementedAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotRankedBoxshot as Optional.Present)
        }
        if (value.pinotCharacterCircle is Optional.Present) {
            writer.name(StringTable7.decodeText(13416))
            ExperimentalScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotCharacterCircle as Optional.Present)
        }
        if (value.pinotContinueWatching is Optional.Present) {
            writer.name(StringTable8.decodeChunk3(13331))
            UnsupportedInputAdapterA.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotContinueWatching as Optional.Present)
        }
        // writer.name receives the lookup result directly, with no comparison or check, so
        // whatever string that call returns becomes the JSON key exactly as returned.
        if (value.pinotDoubleWideBoxshot is Optional.Present) {
            writer.name(StringPoolGamma.resolveString(13432))
            UnsupportedReaderAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotDoubleWideBoxshot as Optional.Present)
        }
        if (value.pinotDownloadsForYouHeader is Optional.Present) {
            writer.name(StringTable6.decodeKey(13440))
            UnsupportedReaderAdapterNine.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotDownloadsForYouHeader as Optional.Present)
        }
        if (value.pinotEpisodicBillboard is Optional.Present) {
            writer.name(StringPoolKappa.decodeText(13442))
            ErrorStubAdapterE.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEpisodicBillboard as Optional.Present)
        }
        if (value.pinotHorizontalArtworkWithPlayback is Optional.Present) {
            writer.name(StringTable8.decodeValue(13448))
            ReservedScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotHorizontalArtworkWithPlayback as Optional.Present)
        }
        if (value.irmaHorizontalArtworkWithPlayback is Optional.Present) {
            writer.name(StringCatalogLambda.decodeName(13450))
            UnsupportedReaderAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, value.irmaHorizontalArtworkWithPlayback as Optional.Present)
        }
        if (value.pinotMobileAppIconDetailCard is Optional.Present) {
            writer.name(StringCatalogLambda.decodeValue(13452))
            UnsupportedInputAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotMobileAppIconDetailCard as Optional.Present)
        }
        // Nothing here looks at what value.pinotStandardBillboard holds beyond Present versus
        // Absent; any check on the nested object's contents rests with its field adapter.
        if (value.pinotStandardBillboard is Optional.Present) {
            writer.name(StringPoolEpsilon.resolveString(13454))
            ThrowingAdapterSeven.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardBillboard as Optional.Present)
        }
        if (value.pinotStandardEducation is Optional.Present) {
            writer.name(StringTable8.decodeSlot(13459))
            UnsupportedWriteAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardEducation as Optional.Present)
        }
        if (value.pinotReminderBillboard is Optional.Present) {
            writer.name(StringTable8.decodeSlot(13461))
            PlaceholderAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotReminderBillboard as Optional.Present)
        }
        if (value.pinotMobileAppIconBillboard is Optional.Present) {
            writer.name(StringTable11.decodeName(13462))
            ThrowingFieldAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotMobileAppIconBillboard as Optional.Present)
        }
        if (value.pinotCloudAppIconBillboard is Optional.Present) {
            writer.name(StringCatalogEta.decodeKey(13463))
            ThrowingScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotCloudAppIconBillboard as Optional.Present)
        }
        if (value.pinotGamesEducationBillboard is Optional.Present) {
            writer.name(StringTable6.decodeChunk3(13464))
            UnsupportedTypeAdapterE.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotGamesEducationBillboard as Optional.Present)
        }
        if (value.pinotStandardEducationBillboard is Optional.Present) {
            writer.name(StringTable8.decodeValue(13471))
            UnsupportedObjectAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardEducationBillboard as Optional.Present)
        }
        // Optional here is Apollo's Present-or-Absent wrapper rather than Kotlin nullability: the
        // property itself is never null-checked, only tested for the Present case.
        if (value.pinotSuggestion is Optional.Present) {
            writer.name(StringPoolBeta.resolveString(13472))
            ErrorStubAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotSuggestion as Optional.Present)
        }
        if (value.irmaSuggestion is Optional.Present) {
            writer.name(StringCatalogEpsilon.decodeSlot(13473))
            StubAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, value.irmaSuggestion as Optional.Present)
        }
        if (value.pinotTallPanel is Optional.Present) {
            writer.name(StringCatalogZeta.decodeText(13326))
            ThrowingStubAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotTallPanel as Optional.Present)
        }
        if (value.pinotTitleCardWithCharacter is Optional.Present) {
            writer.name(StringCatalogKappa.decodeKey(13474))
            ReadFailingAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotTitleCardWithCharacter as Optional.Present)
        }
        if (value.pinotTrailerWithAppIcon is Optional.Present) {
            writer.name(StringTable2.decodeKey(13475))
            PlaceholderAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotTrailerWithAppIcon as Optional.Present)
        }
        if (value.pinotTripleWideBoxshot is Optional.Present) {
            writer.name(StringTable6.decodeKey(13488))
            ThrowingAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotTripleWideBoxshot as Optional.Present)
        }
        // Because each field has exactly one block, a property can add at most one key per call,
        // and a field that is not listed in any block is never written.
        if (value.pinotPausedPlaybackAd is Optional.Present) {
            writer.name(StringTable12.decodeName(13503))
            UnsupportedReaderAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPausedPlaybackAd as Optional.Present)
        }
        if (value.pinotEclipseSmallBoxshot is Optional.Present) {
            writer.name(StringPoolIota.decodeValue(13504))
            UnsupportedScalarAdapterSix.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEclipseSmallBoxshot as Optional.Present)
        }
        if (value.pinotPrelaunchBillboard is Optional.Present) {
            writer.name(StringCatalogEpsilon.resolveKey(13512))
            ErrorStubAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPrelaunchBillboard as Optional.Present)
        }
        if (value.pinotSpecialLaunchBillboard is Optional.Present) {
            writer.name(StringPoolAlpha.decodeText(13513))
            ThrowingAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotSpecialLaunchBillboard as Optional.Present)
        }
        if (value.pinotEclipseExtraSmallContinueWatching is Optional.Present) {
            writer.name(StringCatalogEta.decodeValue(13514))
            StubAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotEclipseExtraSmallContinueWatching as Optional.Present)
        }
        if (value.pinotSmallBoxshot is Optional.Present) {
            writer.name(StringPoolAlpha.decodeValue(13516))
            UnsupportedInputAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotSmallBoxshot as Optional.Present)
        }
        if (value.pinotTextCard is Optional.Present) {
            writer.name(StringPoolGamma.decodeSlot(13517))
            UnsupportedTypeAdapterG.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotTextCard as Optional.Present)
        }
        // The two crex-prefixed fields are handled exactly like the pinot and irma ones; the
        // prefix plays no part in how the value is written.
        if (value.crexPinotConversationalCard is Optional.Present) {
            writer.name(StringCatalogGamma.decodeKey(13518))
            ReadFailingAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.crexPinotConversationalCard as Optional.Present)
        }
        if (value.crexPinotSuggestion is Optional.Present) {
            writer.name(StringPoolEta.decodeValue(13519))
            UnusedScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.crexPinotSuggestion as Optional.Present)
        }
        if (value.pinotStandardCard is Optional.Present) {
            writer.name(StringCatalogTheta.decodeText(13520))
            StubAdapterOne.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardCard as Optional.Present)
        }
        if (value.pinotRankedCard is Optional.Present) {
            writer.name(StringTable10.decodeValue(13521))
            ReadFailingAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotRankedCard as Optional.Present)
        }
        if (value.pinotStandardDestination is Optional.Present) {
            writer.name(StringCatalogDelta.resolveKey(13530))
            UnsupportedValueAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardDestination as Optional.Present)
        }
        if (value.pinotStandardEpisodic is Optional.Present) {
            writer.name(StringCatalogNu.decodeSlot(13532))
            UnsupportedScalarAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardEpisodic as Optional.Present)
        }
        if (value.pinotStandardMobileAppIcon is Optional.Present) {
            writer.name(StringTable3.decodeSlot(13533))
            UnsupportedScalarAdapterEight.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardMobileAppIcon as Optional.Present)
        }
        if (value.pinotStandardCloudAppIcon is Optional.Present) {
            writer.name(StringPoolAlpha.decodeSlot(13534))
            StubAdapterSix.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotStandardCloudAppIcon as Optional.Present)
        }
        // The post-play fields below follow the same pattern. Each has its own field adapter, so
        // the nested output for one tile comes only from that adapter and not from the blocks
        // around it.
        if (value.pinotPostPlayStandardTile is Optional.Present) {
            writer.name(StringCatalogBeta.decodeText(13536))
            ReadUnsupportedAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTile as Optional.Present)
        }
        if (value.pinotPostPlayStandardTitleArt is Optional.Present) {
            writer.name(StringPoolGamma.decodeText(13537))
            ReadUnsupportedAdapterFive.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTitleArt as Optional.Present)
        }
        if (value.pinotPostPlayActionTitleArt is Optional.Present) {
            writer.name(StringTable7.decodeText(13541))
            UnsupportedScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPostPlayActionTitleArt as Optional.Present)
        }
        if (value.pinotPostPlayCountdownTile is Optional.Present) {
            writer.name(StringCatalogIota.decodeKey(13550))
            UnsupportedEnumAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPostPlayCountdownTile as Optional.Present)
        }
        if (value.pinotPostPlayPreviewTile is Optional.Present) {
            writer.name(StringTable1.decodeChunk3(13551))
            UnsupportedScalarAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPostPlayPreviewTile as Optional.Present)
        }
        if (value.pinotPostPlayStandardTeaser is Optional.Present) {
            writer.name(StringTable9.decodeKey(13555))
            UnsupportedScalarAdapterSeven.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTeaser as Optional.Present)
        }
        if (value.pinotVerticalClipCard is Optional.Present) {
            writer.name(StringTable11.decodeChunk3(13556))
            StubAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotVerticalClipCard as Optional.Present)
        }
        // When every field, this one included, is Absent, toJson returns without writing anything,
        // so the enclosing object opened by the caller comes out as {}.
        if (value.pinotVerticalClipTile is Optional.Present) {
            writer.name(StringTable4.decodeSlot(13558))
            StubAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotVerticalClipTile as Optional.Present)
        }
    }
}
