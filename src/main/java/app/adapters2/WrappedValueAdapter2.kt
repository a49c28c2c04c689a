package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.AddPlayerBlockInput
import unnamed.StringCatalogIota
import unnamed.StringPoolEpsilon
import unnamed.StringPoolTheta
import unnamed.StringTable5

object WrappedValueAdapter2 : Adapter<AddPlayerBlockInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlayerBlockInput {
    // Reading always throws, so this adapter is only usable for writing an AddPlayerBlockInput,
    // never for parsing one.
    throw ParseErrors.create(reader, StringPoolTheta.resolve(2127), customScalarAdapters, StringCatalogIota.decode(5609), StringPoolEpsilon.resolve(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlayerBlockInput) {
    // Only one name and the playerId value are written here; no other property of the input is
    // emitted.
    writer.name(StringTable5.get(2541))
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
