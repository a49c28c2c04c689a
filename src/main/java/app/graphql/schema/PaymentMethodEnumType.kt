package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Matching is exact and case-sensitive, with a linear scan of all entries on each call.
 */
object PaymentMethodEnumType {
    // Falls back to the unknown entry when no value matches
    fun fromRawValue(rawValue: String): EnumTypeRegistry = EnumTypeRegistry.values().find { it.rawValue == rawValue } ?: EnumTypeRegistry.UNKNOWN__

    /**
     * This is the type of the same registry that fromRawValue searches.
     */
    val type: EnumType get() = EnumTypeRegistry.type
}
