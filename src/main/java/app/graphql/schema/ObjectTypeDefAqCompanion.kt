package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAq: each read forwards to ObjectTypeDefAq.type; nothing is cached here.
 */
object ObjectTypeDefAqCompanion {
  fun get(): ObjectType = ObjectTypeDefAq.type
}
