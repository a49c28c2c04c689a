package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads ObjectTypeWithOneInterface2.type on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object ObjectTypeWithOneInterface2Holder {
  val type: ObjectType
    get() = ObjectTypeWithOneInterface2.type

  fun get(): ObjectType = ObjectTypeWithOneInterface2.type
}
