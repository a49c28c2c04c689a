/*
 * Converts JSON for an object that carries a type name plus the fields of a fragment into
 * AlertData, and back. fromJson first scans the object only for the type name, then rewinds and
 * hands the whole object to AlertFieldsAdapter. Writing puts out the type name and lets that same
 * fragment adapter add its own fields to the object already open.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.AlertData
import unnamed.StringCatalogIota
import unnamed.StringTable3

/**
 * Response adapter for [AlertData].
 */
object AlertDataAdapter: Adapter<AlertData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.AlertData {
    var __typename: String? = null
    while (true) {
      // Index 0 is the only listed name, and any other result from selectName ends the scan.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name fails here with IllegalStateException, before the fragment is read.
    check(__typename != null) {
      "__typename was not found"
    }
    // Rewind so the fragment adapter reads the same object again.
    reader.rewind()
    val __AlertFields = com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
    return app.ngp.AlertData(
      __typename = __typename,
      alertFields = __AlertFields
    )
  }

  /**
   * Writes into an object the caller has already opened, and emits no beginObject or endObject of
   * its own.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.AlertData) {
    writer.name(StringTable3.decodeEntry(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.AlertData) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * Holds one key, looked up by index in a string table; its position 0 is what the when branch in
   * fromJson matches.
   */
  private val FIELD_NAMES: List<String> = listOf(StringCatalogIota.resolveKey(5597))
}
