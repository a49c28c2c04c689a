/*
 * Converts Account to and from GraphQL JSON for the Apollo runtime. fromJson takes keys in any
 * order, matching each against NAMES, and builds the Account once no known name remains, while
 * toJson writes the three fields in a fixed order. Neither method opens or closes the JSON object,
 * so the caller must already be inside one.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogTheta
import unnamed.StringPoolEta
import unnamed.StringPoolTheta
import unnamed.StringTable1
import unnamed.StringTable4

object AccountAdapter : Adapter<Account> {
  private val NAMES: List<String> = listOf(
      StringPoolTheta.resolveString(9860),
      StringCatalogTheta.resolveKey(9862),
      StringPoolEta.decodeString(1122)
    )

  const val SIZE: Int = 8

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Account {
    var __ownerGuid: String? = null
    var __loggingData: LoggingData? = null
    var __profiles: List<Button2?>? = null
    while (true) {
      // The index selectName returns picks the branch, so NAMES order must match these cases. Keys
      // that never appear leave their field null, and a repeated key keeps its last value.
      when (reader.selectName(NAMES)) {
        0 -> __ownerGuid = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> __loggingData = StringWrapperAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // Each element is parsed from a buffered object and may be null, and the list itself may
        // also be null.
        2 -> __profiles = UnifiedEntityAdapter.obj(true).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Account(
      ownerGuid = __ownerGuid,
      loggingData = __loggingData,
      profiles = __profiles
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Account) {
    writer.name(StringTable1.resolveKey(9860))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)

    writer.name(StringTable1.decodeEntry(9862))
    StringWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loggingData)

    writer.name(StringTable4.decodeChunk(1122))
    UnifiedEntityAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.profiles)
  }
}
