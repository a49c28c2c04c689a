package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * The lookup scans values() on every call and matches exactly, case included; among duplicate raw
 * values, the first wins.
 */
public class IntScalarEnumTypeHolder internal constructor() {
  public val enumType: EnumType
    get() = IntScalarHolder.type

  // Falls back to UNRECOGNIZED when no entry carries the given raw value.
  public fun fromRawValue(rawValue: String): IntScalarHolder = IntScalarHolder.values().find { it
      .rawValue == rawValue } ?: IntScalarHolder.UNRECOGNIZED
}
