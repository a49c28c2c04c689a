/*
 * Reads an object that may match several fragments, chosen by its __typename. fromJson first scans
 * only for __typename and fails if it is absent. Then, for each of three type conditions, it
 * rewinds the reader and, when possibleTypes evaluates true for that typename and the query
 * variables, lets the matching fragment adapter read the same object again. toJson writes
 * __typename and then the fields of each non-null fragment into the same object, which the caller
 * has opened.
 */
package app.adapters

import app.ngp.AchievementLockedError
import app.ngp.AchievementMarkAsReadSuccess
import app.ngp.NgpAchievementUnlockedMarkAsRead
import app.ngp.UnknownAchievementError2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

object FragmentsAdapter : Adapter<NgpAchievementUnlockedMarkAsRead> {
  private val SELECTION_NAMES = listOf(
      u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`_۱ۉ۹ۋۉۧے`(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAchievementUnlockedMarkAsRead {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no type condition can be tested, so a missing key fails here with an
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    // The first loop has already consumed the object's fields, so rewind restarts at the first
    // field and the fragment adapter sees all of them; each later block rewinds again for the same
    // reason, and this needs a reader able to replay the object.
    reader.rewind()
    var onNGPAchievement_MarkAsReadSuccess: AchievementMarkAsReadSuccess? = null
    // For example, if the typename satisfies only this condition, only this field is set and the
    // other two stay null; a typename that matches none of the three yields a result that holds
    // just the typename.
    if (possibleTypes(u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۆۀۓ`(7886)).evaluate(customScalarAdapters.variables(), __typename)) {
      onNGPAchievement_MarkAsReadSuccess = TripleAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    var onNGPAchievement_UnknownAchievementError: UnknownAchievementError2? = null
    if (possibleTypes(_u6e1u6d8u6e4u6c3u6ec.`_۱ۉ۹ۋۉۧے`(7887)).evaluate(customScalarAdapters.variables(), __typename)) {
      onNGPAchievement_UnknownAchievementError = NameValueAdapter2.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    var onNGPAchievement_AchievementLockedError: AchievementLockedError? = null
    if (possibleTypes(_u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`_ۡ۳ێ_ېۂ۴`(7888)).evaluate(customScalarAdapters.variables(), __typename)) {
      onNGPAchievement_AchievementLockedError = StringPairAdapter2.fromJson(reader, customScalarAdapters)
    }

    return NgpAchievementUnlockedMarkAsRead(
       __typename!!,
       onNGPAchievement_MarkAsReadSuccess,
       onNGPAchievement_UnknownAchievementError,
       onNGPAchievement_AchievementLockedError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAchievementUnlockedMarkAsRead) {
    writer.name(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`_۱ۉ۹ۋۉۧے`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Absent fragments are skipped, so the output carries the fields of only those fragments that
    // are set on the value.
    if (value.onNGPAchievement_MarkAsReadSuccess != null) {
      TripleAdapter.toJson(writer, customScalarAdapters, value.onNGPAchievement_MarkAsReadSuccess)
    }
    if (value.onNGPAchievement_UnknownAchievementError != null) {
      NameValueAdapter2.toJson(writer, customScalarAdapters, value.onNGPAchievement_UnknownAchievementError)
    }
    if (value.onNGPAchievement_AchievementLockedError != null) {
      StringPairAdapter2.toJson(writer, customScalarAdapters, value.onNGPAchievement_AchievementLockedError)
    }
  }
}
