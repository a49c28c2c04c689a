/*
 * Converts between a JSON object and PublicUserLookupError, reading three fields by their position
 * in KEYS and writing them back as name/value pairs. fromJson fills local variables as names
 * arrive, in any order, and then builds the result. toJson hands off to writeValue, which writes
 * no braces, so its caller must have opened the enclosing object.
 */
package app.adapters

import app.ngp.PublicUserLookupError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringVaultEta
import unnamed.StringVaultGamma
import unnamed.StringVaultNu
import unnamed.StringVaultPi
import unnamed.StringVaultSigma
import unnamed.StringVaultXi

object ArticleAdapter : Adapter<PublicUserLookupError> {
    /**
     * Order matters: selectName returns an index into this list, so index 0 feeds typename, 1
     * feeds userId and 2 feeds localizedDescription; reordering the entries would swap fields.
     */
    private val KEYS = listOf(StringVaultSigma.resolve(5597), StringVaultEta.decode(6805), StringVaultNu.get(5958))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUserLookupError {
        var typename: String? = null
        var userId: String? = null
        var localizedDescription: app.ngp.LocalizedDescription6? = null
        // selectName skips names that are not in KEYS and returns -1 at the end of the object,
        // which falls to else and ends the loop; a repeated name overwrites the earlier value.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> localizedDescription = SingleStringDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // typename and userId are required, so if either key never appeared, !! throws
        // NullPointerException; a missing or JSON-null localizedDescription stays null.
        return PublicUserLookupError(
            __typename = typename!!,
            userId = userId!!,
            localizedDescription = localizedDescription
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUserLookupError) {
        writer.name(StringVaultPi.lookup(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(StringVaultGamma.lookup(6805))
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name(StringVaultXi.get(5958))
        SingleStringDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUserLookupError) {
        writeValue(writer, customScalarAdapters, value)
    }
}
