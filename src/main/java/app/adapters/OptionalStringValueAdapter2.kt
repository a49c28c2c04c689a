/*
 * Serialises OnNgpPlayerPrivacyPlayerToBeBlockedNotFoundError as a JSON object with one nullable
 * string field. fromJson reads that field into a local value, then passes it to the constructor as
 * description. toJson writes description back under a name looked up separately, without opening
 * or closing an object.
 */
package app.adapters

import app.ngp.OnNgpPlayerPrivacyPlayerToBeBlockedNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolTheta
import unnamed.StringTable10

public object OptionalStringValueAdapter2 : Adapter<OnNgpPlayerPrivacyPlayerToBeBlockedNotFoundError> {
  private val FIELD_NAMES: List<String> = listOf(StringTable10.lookupString(7305))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayerPrivacyPlayerToBeBlockedNotFoundError {
    var value: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The local holds the parsed field and becomes description here. If the field is missing,
    // description is null.
    return OnNgpPlayerPrivacyPlayerToBeBlockedNotFoundError(
      description = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNgpPlayerPrivacyPlayerToBeBlockedNotFoundError,
  ) {
    // StringPoolTheta is used here, while StringTable10 supplies the name that fromJson matches,
    // both at index 7305.
    writer.name(StringPoolTheta.lookupString(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
