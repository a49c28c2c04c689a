package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeI12: each read forwards to ObjectTypeI12.type; nothing is cached here.
 */
object ObjectTypeI12Companion {
  val `type`: ObjectType
    get() = ObjectTypeI12.type
}
