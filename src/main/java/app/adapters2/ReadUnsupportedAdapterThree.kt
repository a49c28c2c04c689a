/*
 * Both reading and writing fail for values of any type. fromJson throws the error from
 * ParseErrors.create, and toJson throws after calling AdapterValidator.validate.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolIota
import unnamed.StringTable8
import unnamed.StringTable9

object ReadUnsupportedAdapterThree : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        // The lookup results are used only as arguments to the error built on the throw line, and
        // an exception from a lookup takes its place.
        val q = StringTable8.obtain(5609)
        val opName = StringTable9.fetch(13574)
        throw ParseErrors.create(reader, StringPoolIota.provide(2127), customScalarAdapters, q, opName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // toJson never completes normally: it throws from validate or from the line below, leaving
        // the writer untouched.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
