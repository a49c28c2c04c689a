package app.graphql.schema

/**
 * Empty or unrecognised strings return UNKNOWN__, so callers never receive null here.
 */
object StatusEnumType {
    // Falls back to the unknown entry when no value matches
    fun fromRawValue(rawValue: String): StatusEnum = StatusEnum.values().find { it.rawValue == rawValue } ?: StatusEnum.UNKNOWN__
}
