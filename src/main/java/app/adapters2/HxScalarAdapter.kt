/*
 * Converts ArtworkScaleStrategy to and from JSON: fromJson reads a string through
 * StringFieldReader.readString and maps it to a constant, and toJson writes that constant's
 * rawValue.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.ArtworkScaleStrategy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1

/**
 * Reads and writes ArtworkScaleStrategy as its raw string; an unknown string becomes the enum's
 * unknown constant through safeValueOf.
 */
object HxScalarAdapter : Adapter<ArtworkScaleStrategy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkScaleStrategy {
        // The string goes straight to safeValueOf with no check here, so how a null or non-string
        // token is handled rests with readString.
        val key = StringFieldReader.readString(reader, StringTable1.decodeChunk1(2127), customScalarAdapters, StringTable1.decodeChunk1(5609))
        return ArtworkScaleStrategy.safeValueOf(key)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkScaleStrategy) {
        // Only rawValue is written, not the constant's Kotlin name.
        writer.value(value.rawValue)
    }
}
