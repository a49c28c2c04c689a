package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class DeclaredEnumConstants(val rawValue: String) {
  UNKNOWN(StringTable1.decodeChunk1(20025));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20026), listOf())
  }
}
