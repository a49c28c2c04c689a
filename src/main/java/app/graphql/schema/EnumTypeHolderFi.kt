package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class EnumTypeHolderFi(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20031));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20032), listOf())
  }
}
