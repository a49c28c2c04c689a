package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefC9: each read forwards to ObjectTypeDefC9.type; nothing is cached here.
 */
object ObjectTypeDefC9Companion {
  val `type`: ObjectType
    get() = ObjectTypeDefC9.type
}
