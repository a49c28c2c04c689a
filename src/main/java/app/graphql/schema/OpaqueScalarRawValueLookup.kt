package app.graphql.schema

/**
 * Matching is exact and case-sensitive, and values() is scanned each call; among duplicate raw
 * values, the first entry wins.
 */
public class OpaqueScalarRawValueLookup internal constructor() {
  // Falls back to UNRECOGNIZED when no entry carries the given raw value.
  public fun fromRawValue(rawValue: String): OpaqueScalar = OpaqueScalar.values().find { it.rawValue ==
      rawValue } ?: OpaqueScalar.UNRECOGNIZED
}
