package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class TypedEnumConstants(val rawValue: String) {
  UNKNOWN(StringTable1.decodeChunk1(20113));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20114), listOf())
  }
}
