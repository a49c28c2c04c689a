/*
 * Maps ArtworkSquareMatchStrategy to and from a single JSON value. fromJson gets the text from
 * StringFieldReader.readString, passing the reader, the adapters and two looked-up strings, and
 * toJson writes the value's rawValue.
 */
package app.adapters2

import app.graphql.schema.ArtworkSquareMatchStrategy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.StringFieldReader
import unnamed.StringCatalogZeta
import unnamed.StringPoolDelta

public object WrappedValueAdapter3 : Adapter<ArtworkSquareMatchStrategy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkSquareMatchStrategy {
        val key = StringFieldReader.readString(
            reader,
            StringCatalogZeta.resolveKey(2127),
            customScalarAdapters,
            StringPoolDelta.resolveString(5609)
        )
        // The field is read as a plain string first and mapped to ArtworkSquareMatchStrategy only through
        // safeValueOf.
        return ArtworkSquareMatchStrategy.safeValueOf(key)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtworkSquareMatchStrategy
    ) {
        // The parameter is already declared as ArtworkSquareMatchStrategy, so this cast only
        // restates that type and no other kind of value reaches the writer.
        val result = value as ArtworkSquareMatchStrategy
        writer.value(result.rawValue)
    }
}
