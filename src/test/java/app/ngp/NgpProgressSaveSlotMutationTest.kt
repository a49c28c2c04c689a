package app.ngp

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The cloud-save write sends its four variables under four distinct names, nulls included.
 */
class NgpProgressSaveSlotMutationTest {
    @Test
    fun serializeVariables_writesAllFourVariablesWithExplicitNulls() {
        val mutation = NgpProgressSaveSlotMutation(
            slotName = "slot-1",
            snapShotId = null,
            base64Data = "AAEC",
            crc = null,
        )

        val writer = MapJsonWriter()
        writer.beginObject()
        mutation.serializeVariables(writer, CustomScalarAdapters.Empty)
        writer.endObject()
        @Suppress("UNCHECKED_CAST")
        val variables = writer.root() as Map<String, Any?>

        // Four names: a null snapshot id or crc is sent as null, not dropped or merged with another key.
        assertEquals(4, variables.size)
        assertEquals(listOf("slot-1", null, "AAEC", null), variables.values.toList())
    }
}
