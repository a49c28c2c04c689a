/*
 * Reads and writes an OnUPIConfiguration whose only content is an optional nested handle
 * configuration object. TypedItemAdapter, wrapped as a buffered object adapter, parses that
 * object, and nullable() allows a JSON null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolKappa
import unnamed.StringPoolLambda

public object PromoActionAdapter : Adapter<OnUPIConfiguration> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringPoolKappa.resolveString(10065)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUPIConfiguration {
    var handleConfiguration: HandleConfiguration2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both a JSON null and a missing key leave handleConfiguration null. An empty object
        // therefore becomes OnUPIConfiguration(null) without error.
        0 -> handleConfiguration = TypedItemAdapter.obj(true)
          .nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return OnUPIConfiguration(
      handleConfiguration = handleConfiguration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnUPIConfiguration,
  ) {
    writer.name(StringPoolLambda.stringAt(10065))
    // The key is always written. When handleConfiguration is null, nullable() writes an explicit
    // JSON null rather than leaving the key out.
    TypedItemAdapter.obj(true)
      .nullable()
      .toJson(writer, customScalarAdapters, value.handleConfiguration)
  }
}
