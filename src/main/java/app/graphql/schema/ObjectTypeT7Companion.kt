package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeT7: each read forwards to ObjectTypeT7.objectType; nothing is cached here.
 */
object ObjectTypeT7Companion {
  val `type`: ObjectType
    get() = ObjectTypeT7.objectType
}
