package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads DetailObjectType.objectType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object DetailObjectTypeHolder {
  val type: ObjectType
    get() = DetailObjectType.objectType
}
