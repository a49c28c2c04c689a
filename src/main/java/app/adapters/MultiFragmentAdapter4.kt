/*
 * Decodes a polymorphic AchievementUnlock result in two steps. The first step scans the object for
 * its __typename, and the second rewinds the reader and reads the same object again for each
 * possible fragment, filling only the fragments whose type condition matches that typename.
 * ValueTripleAdapter, StringPairAdapter3 and PairAdapter5 each parse one fragment, and the result
 * keeps all three slots, so any that do not match stay null. toJson writes the typename and then
 * lets each present fragment write its fields into the same object.
 */
package app.adapters

import app.ngp.AchievementUnlock
import app.ngp.OnNGPAchievementUnlockSuccess
import app.ngp.ArchivedAchievementError
import app.ngp.UnknownAchievementError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogGamma
import unnamed.StringPoolEpsilon
import unnamed.StringTable12
import unnamed.StringTable9

object MultiFragmentAdapter4 : Adapter<AchievementUnlock> {
  /**
   * The first pass looks for only this one key, so every other field is left for the fragment
   * adapters.
   */
  private val RESPONSE_NAMES = listOf(
    StringTable12.decodeChunk3(5597)
	)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementUnlock {
    var typename: String? = null

    var __unlockSuccess: OnNGPAchievementUnlockSuccess? = null

    var __unknownAchievementError: UnknownAchievementError? = null

    var __archivedAchievementError: ArchivedAchievementError? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // No fragment can be chosen without a typename, so its absence fails with
    // IllegalStateException instead of returning an object with all fragments null.
    check(typename != null) {
      "__typename was not found"
    }
    // Each rewind returns the reader to the start of the object so the next fragment adapter sees
    // every field, including those already passed while finding the typename.
    reader.rewind()
    // evaluate is true when the typename is among the listed possible types. The three checks are
    // independent, so a typename that matches none of them leaves every fragment null.
    if (possibleTypes(StringTable9.decodeChunk3(8883)).evaluate(customScalarAdapters.variables(), typename)) {
      __unlockSuccess = ValueTripleAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(StringCatalogGamma.resolveKey(7887)).evaluate(customScalarAdapters.variables(), typename)) {
      __unknownAchievementError = StringPairAdapter3.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(StringPoolEpsilon.resolveString(8885)).evaluate(customScalarAdapters.variables(), typename)) {
      __archivedAchievementError = PairAdapter5.fromJson(reader, customScalarAdapters)
    }

    return AchievementUnlock(
      __typename = typename,
      onNGPAchievement_UnlockSuccess = __unlockSuccess,
      onNGPAchievement_UnknownAchievementError = __unknownAchievementError,
      onNGPAchievement_ArchivedAchievementError = __archivedAchievementError,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AchievementUnlock,
  ) {
    writer.name(StringTable12.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragments add their fields inline after the typename without opening a new object, and a
    // null fragment writes nothing.
    value.onNGPAchievement_UnlockSuccess?.let { ValueTripleAdapter.toJson(writer, customScalarAdapters, it) }
    value.onNGPAchievement_UnknownAchievementError?.let { StringPairAdapter3.toJson(writer, customScalarAdapters, it) }
    value.onNGPAchievement_ArchivedAchievementError?.let { PairAdapter5.toJson(writer, customScalarAdapters, it) }
  }
}
