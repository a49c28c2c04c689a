package app.graphql.schema

/**
 * An unmatched or differently cased raw value maps to UNKNOWN__ and never throws.
 */
object LanguageEnumType {
    // Falls back to the unknown entry when no value matches
    fun fromRawValue(rawValue: String): LanguageEnum = LanguageEnum.values().find { it.rawValue == rawValue } ?: LanguageEnum.UNKNOWN__
}
