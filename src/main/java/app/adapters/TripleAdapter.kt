/*
 * Reads and writes AchievementMarkAsReadSuccess as a JSON object with three required fields: two
 * strings and a readAt value of any JSON shape. The order of NAMES fixes the dispatch: index 0 is
 * the achievement name, 1 the idempotent key and 2 the read time. toJson writes the fields back in
 * that same order, each after its key.
 */
package app.adapters

import app.ngp.AchievementMarkAsReadSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7_u6fb
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

public object TripleAdapter : Adapter<AchievementMarkAsReadSuccess> {
  private val NAMES: List<String> = listOf(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(2391), _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ۅۋۻ_ێ۴ۑۘۉ`(6129), u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(6724))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementMarkAsReadSuccess {
    var achievementName: String? = null
    var idempotentKey: String? = null
    var readAt: Any? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
        // AnyAdapter accepts whatever JSON value is present, whether a string, number, object or
        // list, so readAt is typed Any and its shape depends on the payload.
        2 -> readAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each of the three values is forced with !!, so the first one that is missing throws
    // NullPointerException and no partial object is built. A JSON null read by AnyAdapter for
    // readAt also fails here.
    return AchievementMarkAsReadSuccess(
    achievementName = achievementName!!,
    idempotentKey = idempotentKey!!,
    readAt = readAt!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AchievementMarkAsReadSuccess) {
    writer.name(_u6d7_u6fb.`ہۡ۱ۨۥ`(2391))
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    writer.name(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۅۋۻ_ێ۴ۑۘۉ`(6129))
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
    writer.name(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ہۡ۱ۨۥ`(6724))
    // AnyAdapter writes readAt back as whatever value it holds, matching the untyped read.
    AnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
  }
}
