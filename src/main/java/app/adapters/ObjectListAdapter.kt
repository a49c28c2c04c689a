/*
 * Converts AchievementsData to and from a JSON object with one required field that holds a list of
 * objects. Each element goes through TypedFragmentAdapter2. fromJson fills the list in the
 * selectName loop and demands it at the end. toJson writes the name and then the list through the
 * same adapter chain.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.ngp.AchievementsData
import unnamed.StringPoolAlpha
import unnamed.StringTable6

object ObjectListAdapter : Adapter<AchievementsData> {
  private val selectionNames = listOf(StringTable6.decodeFour(5695))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementsData {
    var ngpAchievements: List<app.ngp.NgpAchievement>? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        // The list is not wrapped in nullable, so a JSON null here is not accepted. Passing true
        // to obj asks for each element object to be read in buffered form.
        0 -> ngpAchievements = TypedFragmentAdapter2.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when the field is absent, so this field is required
    // input.
    return AchievementsData(ngpAchievements = ngpAchievements!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AchievementsData
  ) {
    writer.name(StringPoolAlpha.decodeFour(5695))
    TypedFragmentAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievements)
  }
}
