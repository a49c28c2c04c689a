/*
 * Maps the Category enum to and from a plain JSON string. fromJson reads a string through
 * StringFieldReader.readString and converts it with Category.fromRawValue, and toJson writes
 * value.rawValue.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.Category
import unnamed.StringTable4
import unnamed.StringTable7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValueScalarAdapter2 : Adapter<Category> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
      val str = StringFieldReader.readString(reader, StringTable7.decodeChunk1(2127),
          customScalarAdapters, StringTable4.decodeChunk1(5609))
      return Category.fromRawValue(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Category,
  ) {
    // Writing rawValue lets fromJson turn the same string back into a Category through
    // fromRawValue.
    writer.value(value.rawValue)
  }
}
