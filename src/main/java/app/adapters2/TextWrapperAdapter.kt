/*
 * Adapts AppType for JSON through a plain string. StringFieldReader.readString supplies the text,
 * and AppType.safeValueOf maps it to the type.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.AppType
import unnamed.StringCatalogLambda
import unnamed.StringCatalogMu
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the type from its raw string and writes it back as that raw string.
 */
object TextWrapperAdapter: Adapter<AppType> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AppType {
    // Any unrecognized string is handled by AppType.safeValueOf, not here; this method adds no
    // validation.
    return AppType.safeValueOf(StringFieldReader.readString(reader, StringCatalogMu.lookupD(2127), adapters, StringCatalogLambda.lookupA(5609)))
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AppType) {
    // Writes rawValue as a bare JSON value, so the caller must have the writer positioned where a
    // value belongs.
    writer.value(value.rawValue)
  }
}
