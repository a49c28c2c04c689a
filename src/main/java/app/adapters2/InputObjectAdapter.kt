/*
 * Serializes a PinotCapabilitiesByButtonInput as the fields of a JSON object, and refuses to
 * deserialize one. toJson checks each of nine Optional properties in a fixed order. For each one
 * that is Present, it writes the key and then hands the Optional to a per-field adapter wrapped in
 * obj, nullable and optional. Absent properties produce no output, so the written object holds
 * only the keys the caller set.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesByButtonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringPoolDelta
import unnamed.StringTable3
import unnamed.StringVaultGamma
import unnamed.StringVaultLambda
import unnamed.StringVaultMu
import unnamed.StringVaultNu
import unnamed.StringVaultTheta

// Input adapter that writes each present field of PinotCapabilitiesByButtonInput; reading is not supported.
object InputObjectAdapter : Adapter<PinotCapabilitiesByButtonInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PinotCapabilitiesByButtonInput {
        // fromJson never returns: it throws whatever ParseErrors.fail builds from the reader, the
        // scalar adapters and three looked-up strings.
        throw ParseErrors.fail(reader, StringVaultLambda.lookup(2127), customScalarAdapters,
            StringPoolDelta.read(5609), StringTable3.resolve(13574))
    }

    /**
     * Only key/value pairs are emitted here, so the caller must open the enclosing JSON object
     * before this call and close it afterwards.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesByButtonInput,
    ) {
        val data = value
        // This check keeps an unset field out of the JSON; Present(null) still passes and is
        // written as an explicit null by the nullable wrapper.
        if (data.pinotPlayback is Optional.Present) {
            writer.name(StringVaultMu.text(13266))
            // optional unwraps the Present value, nullable writes null for a null one, and obj
            // surrounds the field adapter's output with begin and end object.
            StubAdapterFive.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotPlayback)
        }
        if (data.pinotAddToList is Optional.Present) {
            writer.name(StringPoolDelta.text(13267))
            StubAdapterSeven.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotAddToList)
        }
        if (data.pinotTextWithChevron is Optional.Present) {
            writer.name(StringVaultGamma.text(13268))
            NotImplementedObjectAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotTextWithChevron)
        }
        if (data.pinotPrePostPlayCountdown is Optional.Present) {
            writer.name(StringVaultLambda.decode(13269))
            ThrowingStubAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotPrePostPlayCountdown)
        }
        if (data.pinotPrePostPlayCountdownWithProgressBar is Optional.Present) {
            writer.name(StringVaultTheta.decode(13270))
            ThrowingStubAdapterE.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotPrePostPlayCountdownWithProgressBar)
        }
        if (data.pinotPrePostPlayDefault is Optional.Present) {
            writer.name(StringVaultNu.read(13272))
            // A non-null value here reaches UnsupportedTypeAdapterC.toJson, which throws after its
            // validate call, so only Present(null) gets written for this field.
            UnsupportedTypeAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotPrePostPlayDefault)
        }
        if (data.pinotHawkins is Optional.Present) {
            writer.name(StringTable3.get(13273))
            UkInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotHawkins)
        }
        if (data.pinotCountdownHawkins is Optional.Present) {
            writer.name(StringTable3.decode(13275))
            StubAdapterD2.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotCountdownHawkins)
        }
        if (data.pinotArtwork is Optional.Present) {
            writer.name(StringVaultMu.read(13276))
            // Keys appear in the output in the order of these checks.
            ThrowingInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, data.pinotArtwork)
        }
    }
}
