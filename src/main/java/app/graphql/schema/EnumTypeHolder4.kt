/*
 * Gives RecommendationReason's schema type and a rawValue lookup. If two constants share a
 * rawValue, the one declared first wins, and a string with no match returns UNKNOWN__.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

internal object EnumTypeHolder4 {
  val `type`: EnumType
    get() {
      return RecommendationReason.type
    }

  fun fromRawValue(rawValue: String): RecommendationReason = RecommendationReason.values().firstOrNull {
    it.rawValue == rawValue
  } ?: RecommendationReason.UNKNOWN__
}
