/*
 * Reads and writes a PinotSectionByCursor, whose only optional content is a
 * PinotCarouselSectionFragment. fromJson first finds the __typename, then rewinds and hands the
 * whole object to GameDetailsAdapter, but only when the typename satisfies the fragment's type
 * condition. toJson writes the typename and, if the fragment is present, lets GameDetailsAdapter
 * add its fields to the same object.
 */
package app.adapters

import app.model3.GameDetailsAdapter
import app.model3.PinotCarouselSectionFragment
import app.ngp.PinotSectionByCursor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogDelta
import unnamed.StringCatalogKappa
import unnamed.StringTable6

object TypenameFragmentAdapter6 : Adapter<PinotSectionByCursor> {
  /**
   * This single key is all the first pass looks for, and any selectName result other than 0 ends
   * the loop.
   */
  private val RESPONSE_NAMES = listOf(
    StringTable6.decodeChunk3(5597)
	)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotSectionByCursor {
    var typename: String? = null

    var __pinotCarouselSectionFragment: PinotCarouselSectionFragment? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The typename is mandatory, so an object without it raises IllegalStateException before any
    // fragment is read.
    check(typename != null) {
      "__typename was not found"
    }
    // Rewinding lets GameDetailsAdapter read from the first field of the object, not from where
    // the typename scan stopped.
    reader.rewind()
    // If the typename is not one of the possible types, the fragment stays null and the section
    // carries only its typename.
    if (possibleTypes(StringCatalogKappa.resolveKey(4610)).evaluate(customScalarAdapters.variables(), typename)) {
      __pinotCarouselSectionFragment = GameDetailsAdapter.fromJson(reader, customScalarAdapters)
    }

    return PinotSectionByCursor(
      __typename = typename,
      pinotCarouselSectionFragment = __pinotCarouselSectionFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotSectionByCursor,
  ) {
    writer.name(StringCatalogDelta.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When the fragment is null, only the typename is written.
    value.pinotCarouselSectionFragment?.let { GameDetailsAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
