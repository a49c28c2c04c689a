package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeS52: each read forwards to ObjectTypeS52.objectType; nothing is cached here.
 */
object ObjectTypeS52Companion {
  val `type`: ObjectType
    get() = ObjectTypeS52.objectType
}
