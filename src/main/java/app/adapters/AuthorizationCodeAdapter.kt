/*
 * Converts VendPlayerAuthorizationCodeSuccess to and from JSON through Apollo's Adapter interface.
 * fromJson scans the current object's keys against SELECTION_NAMES and stores the matching string
 * in a local variable, building the result only after the loop ends. toJson writes the key and
 * then its string value into an object the caller has already opened.
 */
package app.adapters

import app.ngp.VendPlayerAuthorizationCodeSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8

// Apollo adapter for the single required string field of VendPlayerAuthorizationCodeSuccess.

object AuthorizationCodeAdapter : Adapter<VendPlayerAuthorizationCodeSuccess> {
    /**
     * The position in this list is the index selectName returns, so index 0 is the only index the
     * when branch below reads as the code field.
     */
    private val SELECTION_NAMES = listOf(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۅۋۻ_ێ۴ۑۘۉ`(4380))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VendPlayerAuthorizationCodeSuccess {
        var code: String? = null

        // The loop ends when selectName returns anything other than 0, and a key that appears
        // twice overwrites the earlier value.
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When the key never appeared, code is still null and code!! throws NullPointerException
        // instead of building an object with a missing code.
        return VendPlayerAuthorizationCodeSuccess(
            code = code!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VendPlayerAuthorizationCodeSuccess
    
    ) {
        // The name must be written before the value so that the string is attached to this key in
        // the output object.
        writer.name(_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4380))
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
