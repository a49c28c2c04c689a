/*
 * Converts an Account object between JSON and the Account class, where everything except the type
 * name comes from a fragment read by ListResultAdapter. fromJson scans for the type name and fails
 * if it is absent. It then rewinds, so the fragment adapter parses the same object from its start.
 * write emits the type name and lets ListResultAdapter add its fields to that same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.Account
import unnamed.StringCatalogZeta
import unnamed.StringTable3

/**
 * Response adapter for [Account].
 */
object TypedNodeAdapter: Adapter<Account> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.Account {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException when the object has no type name, so the fragment is never
    // parsed without one.
    check(__typename != null) {
      "__typename was not found"
    }
    // Rewind so the fragment adapter reads the same object again.
    reader.rewind()
    // Because of the rewind above, this adapter also sees the keys the type name scan already
    // consumed.
    val __ListResult = app.model3.ListResultAdapter.fromJson(reader, customScalarAdapters)
    return app.ngp.Account(
      __typename = __typename,
      accountFields = __ListResult
    )
  }

  /**
   * No object is opened here, so the caller must have begun the enclosing JSON object.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.Account) {
    writer.name(StringTable3.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    app.model3.ListResultAdapter.toJson(writer, customScalarAdapters, value.accountFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.Account) {
    write(writer, customScalarAdapters, value)
  }

  private val FIELD_NAMES: List<String> = listOf(StringCatalogZeta.resolveKey(5597))
}
