/*
 * Reads and writes ResetPreferredLanguageSuccess as a JSON object with one required string field.
 * On read the field comes from the single key in NAMES; on write it goes under one key.
 */
package app.adapters

import app.ngp.ResetPreferredLanguageSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7_u6fb

public object IdAdapter : Adapter<ResetPreferredLanguageSuccess> {
  private val NAMES: List<String> = listOf(_u6d7_u6fb.`ۆۀۓ`(6562))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageSuccess {
    var preferredLanguageForGame: String? = null

    // Only index 0 is handled; any other selectName result ends the loop.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, the variable is still null and !! throws NullPointerException, so
    // an absent language is rejected instead of being passed on.
    return ResetPreferredLanguageSuccess(
    preferredLanguageForGame = preferredLanguageForGame!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResetPreferredLanguageSuccess) {
    writer.name(_u6d7_u6fb.`ۅۋۻ_ێ۴ۑۘۉ`(6562))
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
  }
}
