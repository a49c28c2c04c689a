package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeU52: each read forwards to ObjectTypeU52.objectType; nothing is cached here.
 */
object ObjectTypeU52Companion {
  val `type`: ObjectType
    get() = ObjectTypeU52.objectType
}
