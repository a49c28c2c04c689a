package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import kotlin.jvm.internal.Intrinsics

/**
 * Builds the error that an adapter throws when it is asked to read a value it can never read
 * (an input type met in an output position, a type with no reader). Each builder checks the reader
 * and the adapters under the given parameter names, like [StringFieldReader], and returns the
 * exception for the caller to throw; it never reads from the reader.
 */
object ParseErrors {
  @JvmStatic
  fun parseError(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String, message: String): IllegalStateException {
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(adapters, adaptersName)
    return IllegalStateException(message)
  }

  @JvmStatic
  fun create(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String, message: String): IllegalStateException =
    parseError(reader, readerName, adapters, adaptersName, message)

  @JvmStatic
  fun createError(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String, message: String): IllegalStateException =
    parseError(reader, readerName, adapters, adaptersName, message)

  @JvmStatic
  fun fail(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String, message: String): IllegalStateException =
    parseError(reader, readerName, adapters, adaptersName, message)

  @JvmStatic
  fun readError(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String, message: String): IllegalStateException =
    parseError(reader, readerName, adapters, adaptersName, message)

  @JvmStatic
  fun adapterError(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String, message: String): IllegalStateException =
    parseError(reader, readerName, adapters, adaptersName, message)

  @JvmStatic
  fun throwUnsupportedReaderError(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String, message: String): IllegalStateException =
    parseError(reader, readerName, adapters, adaptersName, message)

  // Called with named arguments: s_expected and s_unexpectedInput name the checked parameters,
  // s_input is the message.
  @JvmStatic
  fun unexpected(rdr: JsonReader?, s_expected: String, adapters: CustomScalarAdapters?, s_unexpectedInput: String, s_input: String): IllegalStateException =
    parseError(rdr, s_expected, adapters, s_unexpectedInput, s_input)
}
