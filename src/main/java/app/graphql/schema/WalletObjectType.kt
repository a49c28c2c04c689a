package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Every access forwards to WalletObject's type, so both names yield the same value.
 */
object WalletObjectType {
    val type: ObjectType get() = WalletObject.type
}
