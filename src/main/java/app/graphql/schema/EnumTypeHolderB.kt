/*
 * Exposes the schema type of ImageData and maps raw strings to ImageData entries.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object EnumTypeHolderB {
  fun getEnumType(): EnumType {
    return ImageData.type
  }

  /**
   * Unmatched strings give UNKNOWN__ rather than throwing.
   */
  fun fromRawValue(rawValue: String): ImageData {
    return ImageData.values().find { t ->
      t.rawValue == rawValue
    } ?: ImageData.UNKNOWN__
  }
}
