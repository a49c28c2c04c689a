/*
 * Reads and writes NgpAchievementUnlockedData, whose only field is a list of
 * NgpAchievementUnlockedMarkAsRead objects that FragmentsAdapter handles one element at a time.
 * Each element is buffered as a whole object, and the list is required when reading.
 */
package app.adapters

import app.ngp.NgpAchievementUnlockedMarkAsRead
import app.ngp.NgpAchievementUnlockedData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolTheta
import unnamed.StringTable10

object ListFieldAdapter : Adapter<NgpAchievementUnlockedData> {
  private val FIELD_NAMES: List<String> = listOf(
    StringTable10.decodeChunk2(6620)
  )

    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): NgpAchievementUnlockedData {
        var markAsRead: List<NgpAchievementUnlockedMarkAsRead>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers every list element in memory before FragmentsAdapter sees it,
                // which lets that adapter rewind within the element.
                0 ->
                    markAsRead = FragmentsAdapter.obj(true).list().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // If the field never appeared, markAsRead is still null and the !! throws a
        // NullPointerException instead of building the result.
        return NgpAchievementUnlockedData(
            ngpAchievement_unlockedMarkAsRead = markAsRead!!
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAchievementUnlockedData) {
        // The name here comes from a different lookup than FIELD_NAMES, while the list is written
        // with the same element adapter used for reading.
        writer.name(StringPoolTheta.resolveString(6620))
        FragmentsAdapter.obj(true).list().toJson(writer, customScalarAdapters,
                value.ngpAchievement_unlockedMarkAsRead)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAchievementUnlockedData) {
        writeValue(writer, customScalarAdapters, value)
    }

    const val VERSION: Int = 8
}
