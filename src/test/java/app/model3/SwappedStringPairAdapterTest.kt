package app.model3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A game's contextual synopsis written out (as the normalized cache does) reads back the same.
 */
class SwappedStringPairAdapterTest {
    @Test
    fun writtenPair_readsBackUnchanged() {
        val pair = SwappedStringPairData(first = "synopsis", second = "evidence")
        val writer = MapJsonWriter()
        writer.beginObject()
        SwappedStringPairAdapter.toJson(writer, CustomScalarAdapters.Empty, pair)
        writer.endObject()

        @Suppress("UNCHECKED_CAST")
        val read = SwappedStringPairAdapter.fromJson(
            MapJsonReader(writer.root() as Map<String, Any?>).apply { beginObject() }, CustomScalarAdapters.Empty)

        assertEquals(pair, read)
    }
}
