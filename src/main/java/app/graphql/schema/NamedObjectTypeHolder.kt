package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads NamedObjectType.objectType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object NamedObjectTypeHolder {
  val type: ObjectType
    get() = NamedObjectType.objectType
}
