/*
 * Maps JSON to OnNgpLeaderboard4 and back: a required name, an optional entry count and an
 * optional nested RecurringState2 object. fromJson dispatches on the index that selectName returns
 * from RESPONSE_NAMES. It hands each value to a scalar adapter or, for the nested object, to
 * TypenameObjectAdapter. toJson writes the three pairs in the same order. Both directions build
 * the nested adapter as obj(true).nullable(), so a null nested value is read and written as JSON
 * null.
 */
package app.adapters

import app.ngp.OnNgpLeaderboard4
import app.ngp.RecurringState2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6edu6cbu6c9_
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

object NamedItemAdapter : Adapter<OnNgpLeaderboard4> {
  /**
   * The three entries, at indices 0, 1 and 2, map to name, totalPlayerEntries and recurringState
   * in the when below.
   */
  private val RESPONSE_NAMES = listOf(
      _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ہۡ۱ۨۥ`(571),
      _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(7354),
      _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`ۅۋۻ_ێ۴ۑۘۉ`(7357)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpLeaderboard4 {
    var name: String? = null
    var totalPlayerEntries: Int? = null
    var recurringState: RecurringState2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is not nullable, so a JSON null for the name fails here.
        // NullableIntAdapter on the next branch tolerates null.
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) has the library buffer the nested object before TypenameObjectAdapter reads
        // it. nullable() returns null for a JSON null instead of calling that adapter.
        2 -> recurringState =
            TypenameObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // name!! throws NullPointerException when the name entry was absent. The other two stay null,
    // so an object holding only the name yields totalPlayerEntries = null and recurringState =
    // null.
    return OnNgpLeaderboard4(
        name = name!!,
        totalPlayerEntries = totalPlayerEntries,
        recurringState = recurringState
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpLeaderboard4) {
    writer.name(_u6edu6cbu6c9_.`یۄ۷۵۟ۓ_ے۪ۈۙ`(571))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_ۡ۳ێ_ېۂ۴`(7354))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
    writer.name(u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ۅۋۻ_ێ۴ۑۘۉ`(7357))
    // The same wrapper as in fromJson writes the nested object, opening and closing it, or writes
    // JSON null when recurringState is null.
    TypenameObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
  }
}
