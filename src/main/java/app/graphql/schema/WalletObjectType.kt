package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Every access forwards to ObjectTypeHu's type, so both names yield the same value.
 */
object WalletObjectType {
    val type: ObjectType get() = ObjectTypeHu.type

  fun get(): ObjectType = ObjectTypeHu.type
}
