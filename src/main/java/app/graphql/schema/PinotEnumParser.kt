package app.graphql.schema

object PinotEnumParser {

    /**
     * Main factory method to convert a string to an enum.
     * If the string doesn't match any existing value, then [CursorValue.UNKNOWN] will be returned.
     */
    fun fromRawValue(rawValue: String): CursorValue {
        // Scans all values on every call; unmatched input yields UNKNOWN and never throws.
        return CursorValue.values().firstOrNull { it.rawValue == rawValue } ?: CursorValue.UNKNOWN
    }
}
