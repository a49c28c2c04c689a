package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads PlainObjectType3.type on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object PlainObjectType3Holder {
  val type: ObjectType
    get() = PlainObjectType3.type
}
