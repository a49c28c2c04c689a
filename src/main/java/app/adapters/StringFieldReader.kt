package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import kotlin.jvm.internal.Intrinsics

abstract class StringFieldReader {
  companion object {
    // Checks both arguments under the given names, then reads a required string value.
    @JvmStatic
    fun readString(reader: JsonReader?, typeName: String, adapters: CustomScalarAdapters?, path: String): String {
      // typeName and path serve only as the parameter names reported when a check fails.
      Intrinsics.checkNotNullParameter(reader, typeName)
      Intrinsics.checkNotNullParameter(adapters, path)
      // A null result from nextString fails at !!.
      return reader!!.nextString()!!
    }
  }
}
