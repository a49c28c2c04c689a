package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads ListedObjectType.objectType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object ListedObjectTypeHolder {
  val type: ObjectType
    get() = ListedObjectType.objectType

  fun get(): ObjectType = ListedObjectType.objectType
}
