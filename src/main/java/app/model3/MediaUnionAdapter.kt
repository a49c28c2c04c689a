/*
 * Reads and writes AnyActionData, a polymorphic action whose __typename decides which of six
 * fragment types apply. fromJson first scans for __typename. Then, for each fragment, it rewinds
 * the reader and checks whether possibleTypes, evaluated against the query variables, accepts that
 * typename. If so, the fragment's adapter reads the whole object again, and fragments whose
 * condition fails stay null. toJson writes __typename and then appends the fields of every
 * non-null fragment into the same object, so reading and writing share one flat layout.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogZeta
import unnamed.StringPoolGamma
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta
import unnamed.StringTable10
import unnamed.StringTable5

object MediaUnionAdapter : Adapter<AnyActionData> {
  /**
   * Only this one name is matched in the first pass; the other fields are left for the fragment
   * adapters, which read the object again after a rewind.
   */
  private val selectionNames = listOf(StringPoolZeta.decodeChunk5(5597))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnyActionData {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails with an IllegalStateException, because no fragment condition can
    // be evaluated without it.
    check(__typename != null) { "__typename was not found" }

    // Each fragment is read again from the start of the object when its type condition matches.
    reader.rewind()
    // Every block below follows this pattern and is evaluated on its own. More than one fragment
    // can be filled if several conditions accept the same typename, and none is filled if no
    // condition does.
    var onPinotStartGameAction: PinotStartGameAction? = null
    if (possibleTypes(StringPoolKappa.decodeChunk5(1135))
        .evaluate(customScalarAdapters.variables(), __typename)) {
      // The fragment adapter is called without obj() because it reads the fields of the current
      // object, not a nested one.
      onPinotStartGameAction = TypenameAdapter2.fromJson(reader, customScalarAdapters)
    }
    // Without this rewind, the next fragment would start where the previous adapter stopped and
    // would miss fields it needs.
    reader.rewind()
    var onPinotResumeGameAction: OnPinotResumeGameAction? = null
    if (possibleTypes(StringPoolZeta.resolveString(1133))
        .evaluate(customScalarAdapters.variables(), __typename)) {
      onPinotResumeGameAction = StringValueAdapter2.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var onPinotNavigateToAchievementsAction: NavigateToAchievementsAction? = null
    if (possibleTypes(StringCatalogAlpha.resolveKey(1131))
        .evaluate(customScalarAdapters.variables(), __typename)) {
      onPinotNavigateToAchievementsAction =
          SingleStringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var onPinotNavigateToAppStoreAction: PinotNavigateToAppStoreAction? = null
    if (possibleTypes(StringTable10.decodeChunk2(10384))
        .evaluate(customScalarAdapters.variables(), __typename)) {
      onPinotNavigateToAppStoreAction = PairAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var onPinotNavigateToHostAppAction: OnPinotNavigateToNetflixAppAction? = null
    if (possibleTypes(StringCatalogZeta.decodeChunk5(10385))
        .evaluate(customScalarAdapters.variables(), __typename)) {
      onPinotNavigateToHostAppAction =
          SingleStringAdapter2.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var onPinotNavigateToDisplayPageAction: PinotNavigateAction? = null
    if (possibleTypes(StringTable5.decodeChunk6(10386))
        .evaluate(customScalarAdapters.variables(), __typename)) {
      onPinotNavigateToDisplayPageAction = TypenameAdapter.fromJson(reader, customScalarAdapters)
    }
    // __typename is smart-cast to non-null here by the earlier check.
    return AnyActionData(
      __typename = __typename,
      onPinotStartGameAction = onPinotStartGameAction,
      onPinotResumeGameAction = onPinotResumeGameAction,
      onPinotNavigateToAchievementsAction = onPinotNavigateToAchievementsAction,
      onPinotNavigateToAppStoreAction = onPinotNavigateToAppStoreAction,
      onPinotNavigateToNetflixAppAction = onPinotNavigateToHostAppAction,
      onPinotNavigateToDisplayPageAction = onPinotNavigateToDisplayPageAction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AnyActionData
  ) {
    // The typename is written first, and the fragment writers below add their fields to this same
    // object without opening a new one.
    writer.name(StringPoolGamma.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing, so the output holds only the fields of the fragments that
    // matched when the object was read.
    value.onPinotStartGameAction?.let { TypenameAdapter2.toJson(writer, customScalarAdapters, it) }
    value.onPinotResumeGameAction?.let { StringValueAdapter2.toJson(writer, customScalarAdapters, it) }
    value.onPinotNavigateToAchievementsAction?.let { SingleStringAdapter.toJson(writer, customScalarAdapters, it) }
    value.onPinotNavigateToAppStoreAction?.let { PairAdapter.toJson(writer, customScalarAdapters, it) }
    value.onPinotNavigateToNetflixAppAction?.let { SingleStringAdapter2.toJson(writer, customScalarAdapters, it) }
    value.onPinotNavigateToDisplayPageAction?.let { TypenameAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
