/*
 * Adapts StringWrapper for JSON through a plain string. StringFieldReader supplies the text, and
 * StringWrapper.safeValueOf turns it into the type.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.StringWrapper
import unnamed.StringCatalogNu
import unnamed.StringPoolIota
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the type from its raw string and writes it back as that raw string.
 */
object StringWrapperAdapter: Adapter<StringWrapper> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): StringWrapper {
    // What safeValueOf returns for an unrecognized string is left to StringWrapper; this method
    // adds no check of its own.
    return StringWrapper.safeValueOf(StringFieldReader.readString(reader, StringCatalogNu.lookupA(2127), adapters, StringPoolIota.lookupB(5609)))
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: StringWrapper) {
    writer.value(value.rawValue)
  }
}
