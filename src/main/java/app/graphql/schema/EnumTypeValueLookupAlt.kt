/*
 * Exposes HandleAvailabilityRequest's schema type and maps a raw string to its matching constant,
 * otherwise UNKNOWN__.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object EnumTypeValueLookupAlt {
  val type: EnumType
    get() = HandleAvailabilityRequest.type

  fun fromRawValue(rawValue: String): HandleAvailabilityRequest =
      HandleAvailabilityRequest.values().find { it.rawValue == rawValue } ?:
          HandleAvailabilityRequest.UNKNOWN__
}
