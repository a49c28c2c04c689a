/*
 * Maps the response object with one list field to AchievementUnlockData and back, handing each
 * list element to MultiFragmentAdapter4. fromJson expects the reader already inside the object,
 * and toJson writes only the field name and the list, so the caller opens and closes the enclosing
 * object.
 */
package app.adapters

import app.ngp.AchievementUnlockData
import app.ngp.AchievementUnlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogLambda
import unnamed.StringPoolEta

object CeAdapter: Adapter<AchievementUnlockData> {
  private val responseNames = listOf(
      StringPoolEta.decodeString(5902),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementUnlockData {
    var ngpAchievementUnlock: List<AchievementUnlock>? = null

    // selectName gives 0 only for the single name in responseNames, and any other result ends the
    // loop.
    while (true) {
      val __name = reader.selectName(responseNames)
      when (__name) {
        0 -> ngpAchievementUnlock = MultiFragmentAdapter4.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if it never appeared, the local is still null and !! throws
    // NullPointerException.
    return AchievementUnlockData(
        ngpAchievement_unlock = ngpAchievementUnlock!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementUnlockData) {
    writer.name(StringCatalogLambda.decodeString(5902))
    MultiFragmentAdapter4.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievement_unlock)
  }
}
