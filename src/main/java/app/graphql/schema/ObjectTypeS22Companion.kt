package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeS22: each read forwards to ObjectTypeS22.objectType; nothing is cached here.
 */
object ObjectTypeS22Companion {
  val `type`: ObjectType
    get() = ObjectTypeS22.objectType
}
