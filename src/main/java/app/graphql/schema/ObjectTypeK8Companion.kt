package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeK8: each read forwards to ObjectTypeK8.type; nothing is cached here.
 */
object ObjectTypeK8Companion {
  val `type`: ObjectType
    get() = ObjectTypeK8.type
}
