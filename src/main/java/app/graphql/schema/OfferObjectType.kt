package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Both this name and ObjectTypeI22 give the same type, read again on every access.
 */
object OfferObjectType {
    val type: ObjectType get() = ObjectTypeI22.type
}
