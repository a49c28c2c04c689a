/*
 * Gives IdValue's schema type and a rawValue lookup; any string that matches no constant returns
 * IdValue.UNKNOWN__ instead of throwing.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

internal object EnumTypeHolder2 {
  val `type`: EnumType
    get() {
      return IdValue.type
    }

  fun fromRawValue(rawValue: String): IdValue = IdValue.values().firstOrNull {
    it.rawValue == rawValue
  } ?: IdValue.UNKNOWN__
}
