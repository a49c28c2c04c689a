/*
 * Reads and writes PinotGamesSdkHomePage, a __typename plus an optional pinotSectionListPage
 * fragment that applies to any of thirteen listed types. fromJson reads the type name and rewinds
 * the reader. It hands the whole object to ContentItemAdapter3 only when the name is among those
 * types. toJson writes the type name and then, when present, the fragment's fields into the same
 * open object.
 */
package app.adapters

import app.model3.ContentItemAdapter3
import app.ngp.PinotGamesSdkHomePage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringBankKappa
import unnamed.StringBankLambda
import unnamed.StringBankMu
import unnamed.StringBankNu
import unnamed.StringBankOmicron
import unnamed.StringBankPi
import unnamed.StringBankRho
import unnamed.StringBankTheta
import unnamed.StringBankXi
import unnamed.StringShelfAlpha
import unnamed.StringShelfDelta
import unnamed.StringShelfEpsilon
import unnamed.StringShelfGamma
import unnamed.StringShelfZeta

object TypenameOptionalAdapter : Adapter<PinotGamesSdkHomePage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  PinotGamesSdkHomePage {
        // Read __typename
        var typename: String? = null
        // Any selectName result other than 0 breaks out, so only the type name is collected here.
        while (true) {
            when(reader.selectName(SELECTION_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing type name stops parsing with IllegalStateException before any fragment is
        // read.
        check(typename != null) {
            "__typename was not found".toString()
        }

        // Check on which type we are
        reader.rewind() // Note: __typename will be read again but that should be fine
        // ContentItemAdapter3 has to start at the object's first field, and the rewind above makes
        // that possible after the selection loop. Example: a typename outside the thirteen-entry
        // list leaves pinotSectionListPage null and reads nothing further.
        val pinotSectionListPage =
            if ((possibleTypes(StringBankTheta.decodeChunk2(8169), StringBankPi.decodeChunk2(8170), StringBankKappa.decodeChunk4(8171), StringShelfDelta.decodeChunk1(8172), StringShelfAlpha.decodeChunk4(8173), StringBankLambda.decodeChunk4(8174), StringShelfGamma.decodeChunk2(8175), StringBankXi.decodeChunk3(8176), StringBankOmicron.decodeChunk2(8177), StringBankMu.decodeChunk6(8178), StringBankNu.decodeChunk1(8179), StringShelfDelta.decodeChunk2(8180), StringBankRho.decodeChunk6(8181))).evaluate(customScalarAdapters.variables(), typename)) {
                ContentItemAdapter3.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // The check above lets typename be passed here as a non-null String.
        return PinotGamesSdkHomePage(
            typename,
            pinotSectionListPage)
    }

    /**
     * No object boundaries are written here, so the caller owns beginObject and endObject around
     * these fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:  PinotGamesSdkHomePage) {
        writer.name(StringShelfEpsilon.decodeChunk2(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.pinotSectionListPage != null) {
            ContentItemAdapter3.toJson(writer, customScalarAdapters, value.pinotSectionListPage)
        }
    }

    private val SELECTION_NAMES: List<String> = listOf(
        StringShelfZeta.decodeChunk1(5597)
    )
}
