/*
 * Reads and writes LeaderboardWithEntries: a required name string plus an optional nested
 * moreEntries object handled by TypenameFragmentAdapter3. fromJson gathers fields by their index
 * in SELECTION_NAMES; toJson writes both keys into an object that the caller has opened.
 */
package app.adapters

import app.ngp.LeaderboardWithEntries
import app.ngp.MoreEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6cbu6c9_
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0

object TextNodeAdapter : Adapter<LeaderboardWithEntries> {
  private val SELECTION_NAMES = listOf(
      _u6edu6cbu6c9_.`_۱ۉ۹ۋۉۧے`(571),
      u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`_ۡ۳ێ_ېۂ۴`(7542)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardWithEntries {
    var name: String? = null
    var moreEntries: MoreEntries? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null come through as a null moreEntries, while obj(true) reads
        // the non-null case as a buffered nested object.
        1 -> moreEntries = TypenameFragmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name throws at the !!, but a missing moreEntries is simply left null.
    return LeaderboardWithEntries(
       name!!,
       moreEntries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardWithEntries) {
    writer.name(_u6e3u6cdu6ffu6dcu6f6.`ۅۋۻ_ێ۴ۑۘۉ`(571))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(_u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`ۅۋۻ_ێ۴ۑۘۉ`(7542))
    // This uses the same wrapper chain as fromJson, so a null moreEntries is written as a JSON
    // null under its key.
    TypenameFragmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
  }
}
