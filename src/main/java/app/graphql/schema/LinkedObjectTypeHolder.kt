package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads LinkedObjectType.objectType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object LinkedObjectTypeHolder {
  val type: ObjectType
    get() = LinkedObjectType.objectType

  val objectType: ObjectType
    get() = LinkedObjectType.objectType
}
