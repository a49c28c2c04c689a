package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.EnumTypeHolderB2
import app.adapters.StringFieldReader
import unnamed.StringCatalogKappa
import unnamed.StringPoolBeta

public object WrappedHandleAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val key = StringFieldReader.readString(
            reader,
            StringPoolBeta.decodeString(2127),
            customScalarAdapters,
            StringCatalogKappa.resolveKey(5609)
        )
        // The field is read as a plain string and converted to EnumTypeHolderB2 only through
        // safeValueOf.
        return EnumTypeHolderB2.safeValueOf(key)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // A value that is not EnumTypeHolderB2 throws ClassCastException here, leaving the writer
        // untouched.
        val result = value as EnumTypeHolderB2
        writer.value(result.rawValue)
    }
}
