package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.PresenceStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringTable9

internal object StringScalarAdapter : com.apollographql.apollo3.api.Adapter<PresenceStatus> {

  /**
   * Reads the raw string and maps it through PresenceStatus.safeValueOf. toJson writes value.rawValue
   * back, so a constant read here is written out unchanged.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceStatus {
    val string = StringFieldReader.readString(reader, StringCatalogBeta.text(2127), customScalarAdapters, StringTable9.resolve(5609))
    return PresenceStatus.safeValueOf(string)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PresenceStatus) {
    writer.value(value.rawValue)
  }
}
