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
 * Adapter for OptionalFieldsInput that works in one direction only. Values of this type are
 * serialized into requests and are never parsed from a response.
 */
object InputAdapter: Adapter<OptionalFieldsInput> {
    /**
     * Never returns. Any attempt to read this type from JSON ends in the exception built by
     * ParseErrors.parseError, and the reader is left wherever it stood.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFieldsInput {
        // The `throw` is needed because the interface requires fromJson. Without it this method
        // would have to invent a value it cannot build from the reader.
        throw ParseErrors.parseError(reader, StringCatalogLambda.decodeText(2127), customScalarAdapters, StringCatalogMu.decodeKey(5609), StringTable2.decodeSlot(13574))
    }

    // Only fields that are Optional.Present are written.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalFieldsInput) {
        // No beginObject or endObject appears here. The caller must already have opened the
        // enclosing JSON object, and it closes that object after this method returns. The method
        // writes only name and value pairs. If every field is absent, nothing is written, and the
        // caller's object comes out empty.
        if (value.optionalObjListInput is Optional.Present) {
            writer.name(StringPoolKappa.decodeValue(13355))
            // The adapter chain unwraps from the outside in. optional() takes the value out of
            // Optional.Present. nullable() writes a JSON null when that value is null, so
            // Present(null) still emits the key with null. obj() wraps the nested adapter in its
            // own begin and end object. The explicit cast repeats the check above, because the
            // compiler does not carry it over to this read of a property declared on another
            // class.
            OptionalObjListInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.optionalObjListInput as Optional.Present)
        }
        // Every block below follows the same pattern: check presence, write the key, then write
        // the value. The name call must come directly before its value. If one is dropped or the
        // two are separated, the writer is left with a key that has no value, or a value that has
        // no key.
        if (value.stubC0 is Optional.Present) {
            writer.name(StringTable2.decodeChunk3(13362))
            // If a value adapter throws here, its key has already been written. The exception
            // propagates with the output left partway through a pair, and nothing here rolls that
            // back.
            StubAdapterC0.obj().nullable().optional().toJson(writer, customScalarAdapters, value.stubC0 as Optional.Present)
        }
        if (value.unsupportedType is Optional.Present) {
            writer.name(StringTable10.decodeChunk3(13366))
            UnsupportedTypeAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedType as Optional.Present)
        }
        // Absent and Present(null) are kept apart here. Absent skips the key entirely, while
        // Present(null) sends an explicit null. A receiver can therefore tell "not provided" apart
        // from "cleared".
        if (value.optionalFieldsObject is Optional.Present) {
            writer.name(StringTable12.decodeChunk3(13374))
            OptionalFieldsObjectAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.optionalFieldsObject as Optional.Present)
        }
        if (value.unsupportedScalarOne is Optional.Present) {
            writer.name(StringPoolDelta.decodeText(13375))
            UnsupportedScalarAdapterOne.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedScalarOne as Optional.Present)
        }
        if (value.readUnsupportedOne is Optional.Present) {
            writer.name(StringPoolZeta.decodeKey(13378))
            ReadUnsupportedAdapterOne.obj().nullable().optional().toJson(writer, customScalarAdapters, value.readUnsupportedOne as Optional.Present)
        }
        if (value.throwingStubC is Optional.Present) {
            writer.name(StringCatalogAlpha.decodeName(13380))
            ThrowingStubAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.throwingStubC as Optional.Present)
        }
        if (value.optionalField2 is Optional.Present) {
            writer.name(StringPoolKappa.decodeText(13381))
            OptionalFieldAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, value.optionalField2 as Optional.Present)
        }
        if (value.unsupportedReaderFive is Optional.Present) {
            writer.name(StringTable9.decodeSlot(13393))
            UnsupportedReaderAdapterFive.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedReaderFive as Optional.Present)
        }
        if (value.stubD0 is Optional.Present) {
            writer.name(StringTable9.decodeValue(13396))
            StubAdapterD0.obj().nullable().optional().toJson(writer, customScalarAdapters, value.stubD0 as Optional.Present)
        }
        if (value.unsupportedReaderEight is Optional.Present) {
            writer.name(StringCatalogEpsilon.decodeSlot(13401))
            UnsupportedReaderAdapterEight.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedReaderEight as Optional.Present)
        }
        if (value.errorStubD is Optional.Present) {
            writer.name(StringCatalogAlpha.decodeSlot(13402))
            ErrorStubAdapterD.obj().nullable().optional().toJson(writer, customScalarAdapters, value.errorStubD as Optional.Present)
        }
        if (value.unsupportedTypeF is Optional.Present) {
            writer.name(StringCatalogDelta.decodeText(13407))
            UnsupportedTypeAdapterF.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedTypeF as Optional.Present)
        }
        if (value.notImplemented is Optional.Present) {
            writer.name(StringTable11.decodeText(13408))
            NotImplementedAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.notImplemented as Optional.Present)
        }
        if (value.experimentalScalar is Optional.Present) {
            writer.name(StringTable7.decodeText(13416))
            ExperimentalScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.experimentalScalar as Optional.Present)
        }
        if (value.unsupportedInputA is Optional.Present) {
            // The order of these blocks sets the order of keys in the output object. Reordering
            // them changes only that order, not which keys appear.
            writer.name(StringTable8.decodeChunk3(13331))
            UnsupportedInputAdapterA.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedInputA as Optional.Present)
        }
        if (value.unsupportedReaderThree is Optional.Present) {
            writer.name(StringPoolGamma.resolveString(13432))
            UnsupportedReaderAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedReaderThree as Optional.Present)
        }
        if (value.unsupportedReaderNine is Optional.Present) {
            writer.name(StringTable6.decodeKey(13440))
            UnsupportedReaderAdapterNine.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedReaderNine as Optional.Present)
        }
        if (value.errorStubE is Optional.Present) {
            writer.name(StringPoolKappa.decodeText(13442))
            ErrorStubAdapterE.obj().nullable().optional().toJson(writer, customScalarAdapters, value.errorStubE as Optional.Present)
        }
        // The key string is looked up by number at call time, in the same way as every other
        // field. Each block's lookup must yield a different name, or the output object would carry
        // a duplicate key.
        if (value.reservedScalar is Optional.Present) {
            writer.name(StringTable8.decodeValue(13448))
            ReservedScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.reservedScalar as Optional.Present)
        }
        if (value.unsupportedReaderTwo is Optional.Present) {
            writer.name(StringCatalogLambda.decodeName(13450))
            UnsupportedReaderAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedReaderTwo as Optional.Present)
        }
        if (value.unsupportedInputB is Optional.Present) {
            writer.name(StringCatalogLambda.decodeValue(13452))
            UnsupportedInputAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedInputB as Optional.Present)
        }
        if (value.throwingSeven is Optional.Present) {
            writer.name(StringPoolEpsilon.resolveString(13454))
            ThrowingAdapterSeven.obj().nullable().optional().toJson(writer, customScalarAdapters, value.throwingSeven as Optional.Present)
        }
        if (value.unsupportedWriteC is Optional.Present) {
            writer.name(StringTable8.decodeSlot(13459))
            UnsupportedWriteAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedWriteC as Optional.Present)
        }
        if (value.placeholder is Optional.Present) {
            writer.name(StringTable8.decodeSlot(13461))
            // Each value goes through its own adapter, built fresh by this call chain. Changing
            // one field's adapter affects only that field's key and value.
            PlaceholderAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.placeholder as Optional.Present)
        }
        if (value.throwingField is Optional.Present) {
            writer.name(StringTable11.decodeName(13462))
            ThrowingFieldAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.throwingField as Optional.Present)
        }
        if (value.throwingScalar is Optional.Present) {
            writer.name(StringCatalogEta.decodeKey(13463))
            ThrowingScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.throwingScalar as Optional.Present)
        }
        if (value.unsupportedTypeE is Optional.Present) {
            writer.name(StringTable6.decodeChunk3(13464))
            UnsupportedTypeAdapterE.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedTypeE as Optional.Present)
        }
        if (value.unsupportedObject is Optional.Present) {
            writer.name(StringTable8.decodeValue(13471))
            UnsupportedObjectAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedObject as Optional.Present)
        }
        if (value.errorStub is Optional.Present) {
            writer.name(StringPoolBeta.resolveString(13472))
            ErrorStubAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.errorStub as Optional.Present)
        }
        if (value.stubTwo is Optional.Present) {
            writer.name(StringCatalogEpsilon.decodeSlot(13473))
            StubAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, value.stubTwo as Optional.Present)
        }
        if (value.throwingStubB is Optional.Present) {
            writer.name(StringCatalogZeta.decodeText(13326))
            ThrowingStubAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.throwingStubB as Optional.Present)
        }
        if (value.readFailingTwo is Optional.Present) {
            writer.name(StringCatalogKappa.decodeKey(13474))
            ReadFailingAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, value.readFailingTwo as Optional.Present)
        }
        // Fields are tested and written one at a time. When several are present, each one adds its
        // own pair to the same open object in the sequence shown.
        if (value.placeholder2 is Optional.Present) {
            writer.name(StringTable2.decodeKey(13475))
            PlaceholderAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, value.placeholder2 as Optional.Present)
        }
        if (value.throwing is Optional.Present) {
            writer.name(StringTable6.decodeKey(13488))
            ThrowingAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.throwing as Optional.Present)
        }
        if (value.unsupportedReaderFour is Optional.Present) {
            writer.name(StringTable12.decodeName(13503))
            UnsupportedReaderAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedReaderFour as Optional.Present)
        }
        if (value.unsupportedScalarSix is Optional.Present) {
            writer.name(StringPoolIota.decodeValue(13504))
            UnsupportedScalarAdapterSix.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedScalarSix as Optional.Present)
        }
        if (value.errorStubB is Optional.Present) {
            writer.name(StringCatalogEpsilon.resolveKey(13512))
            ErrorStubAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.errorStubB as Optional.Present)
        }
        if (value.throwingFour is Optional.Present) {
            writer.name(StringPoolAlpha.decodeText(13513))
            ThrowingAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.throwingFour as Optional.Present)
        }
        if (value.stubFour is Optional.Present) {
            writer.name(StringCatalogEta.decodeValue(13514))
            StubAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.stubFour as Optional.Present)
        }
        if (value.unsupportedInputC is Optional.Present) {
            writer.name(StringPoolAlpha.decodeValue(13516))
            UnsupportedInputAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedInputC as Optional.Present)
        }
        if (value.unsupportedTypeG is Optional.Present) {
            writer.name(StringPoolGamma.decodeSlot(13517))
            UnsupportedTypeAdapterG.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedTypeG as Optional.Present)
        }
        if (value.readFailingThree is Optional.Present) {
            writer.name(StringCatalogGamma.decodeKey(13518))
            ReadFailingAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.readFailingThree as Optional.Present)
        }
        if (value.unusedScalar is Optional.Present) {
            writer.name(StringPoolEta.decodeValue(13519))
            UnusedScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unusedScalar as Optional.Present)
        }
        if (value.stubOne is Optional.Present) {
            writer.name(StringCatalogTheta.decodeText(13520))
            StubAdapterOne.obj().nullable().optional().toJson(writer, customScalarAdapters, value.stubOne as Optional.Present)
        }
        if (value.readFailing is Optional.Present) {
            writer.name(StringTable10.decodeValue(13521))
            ReadFailingAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.readFailing as Optional.Present)
        }
        if (value.unsupportedValue is Optional.Present) {
            writer.name(StringCatalogDelta.resolveKey(13530))
            UnsupportedValueAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedValue as Optional.Present)
        }
        if (value.unsupportedScalarFour is Optional.Present) {
            writer.name(StringCatalogNu.decodeSlot(13532))
            UnsupportedScalarAdapterFour.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedScalarFour as Optional.Present)
        }
        if (value.unsupportedScalarEight is Optional.Present) {
            writer.name(StringTable3.decodeSlot(13533))
            UnsupportedScalarAdapterEight.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedScalarEight as Optional.Present)
        }
        if (value.stubSix is Optional.Present) {
            writer.name(StringPoolAlpha.decodeSlot(13534))
            StubAdapterSix.obj().nullable().optional().toJson(writer, customScalarAdapters, value.stubSix as Optional.Present)
        }
        if (value.readUnsupportedThree is Optional.Present) {
            writer.name(StringCatalogBeta.decodeText(13536))
            ReadUnsupportedAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.readUnsupportedThree as Optional.Present)
        }
        if (value.readUnsupportedFive is Optional.Present) {
            writer.name(StringPoolGamma.decodeText(13537))
            ReadUnsupportedAdapterFive.obj().nullable().optional().toJson(writer, customScalarAdapters, value.readUnsupportedFive as Optional.Present)
        }
        if (value.unsupportedScalar is Optional.Present) {
            writer.name(StringTable7.decodeText(13541))
            UnsupportedScalarAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedScalar as Optional.Present)
        }
        if (value.unsupportedEnum is Optional.Present) {
            writer.name(StringCatalogIota.decodeKey(13550))
            UnsupportedEnumAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedEnum as Optional.Present)
        }
        if (value.unsupportedScalarThree is Optional.Present) {
            writer.name(StringTable1.decodeChunk3(13551))
            UnsupportedScalarAdapterThree.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedScalarThree as Optional.Present)
        }
        if (value.unsupportedScalarSeven is Optional.Present) {
            writer.name(StringTable9.decodeKey(13555))
            UnsupportedScalarAdapterSeven.obj().nullable().optional().toJson(writer, customScalarAdapters, value.unsupportedScalarSeven as Optional.Present)
        }
        if (value.stubB is Optional.Present) {
            writer.name(StringTable11.decodeChunk3(13556))
            StubAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.stubB as Optional.Present)
        }
        if (value.stubC is Optional.Present) {
            writer.name(StringTable4.decodeSlot(13558))
            // This is the last field. After it the method returns without closing anything, so the
            // enclosing object is still open for the caller to finish.
            StubAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, value.stubC as Optional.Present)
        }
    }
}
