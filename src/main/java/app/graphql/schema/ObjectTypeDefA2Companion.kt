package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefA2: each read forwards to ObjectTypeDefA2.type; nothing is cached here.
 */
object ObjectTypeDefA2Companion {
  fun type(): ObjectType = ObjectTypeDefA2.type
}
