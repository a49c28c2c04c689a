package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class SchemaEnumConstants(val rawValue: String) {
  UNKNOWN(StringTable1.decodeChunk1(20097));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20098), listOf())
  }
}
