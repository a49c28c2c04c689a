package app.graphql.schema

/**
 * Lookup compares raw strings exactly, with a linear scan over all entries per call.
 */
object RegionEnumType {
    // Falls back to the unknown entry when no value matches
    fun fromRawValue(rawValue: String): RegionEnum = RegionEnum.values().find { it.rawValue == rawValue } ?: RegionEnum.UNKNOWN__
}
