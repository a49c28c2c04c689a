package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.NgpPostLoginNavigation
import app.adapters.StringFieldReader
import unnamed.StringCatalogKappa
import unnamed.StringPoolBeta

public object WrappedHandleAdapter : Adapter<NgpPostLoginNavigation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPostLoginNavigation {
        val key = StringFieldReader.readString(
            reader,
            StringPoolBeta.decodeString(2127),
            customScalarAdapters,
            StringCatalogKappa.resolveKey(5609)
        )
        // The field is read as a plain string and converted to NgpPostLoginNavigation only through
        // safeValueOf.
        return NgpPostLoginNavigation.safeValueOf(key)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpPostLoginNavigation
    ) {
        // A value that is not NgpPostLoginNavigation throws ClassCastException here, leaving the writer
        // untouched.
        val result = value as NgpPostLoginNavigation
        writer.value(result.rawValue)
    }
}
