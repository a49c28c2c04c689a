package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeRv: each read forwards to ObjectTypeRv.objectType; nothing is cached here.
 */
object ObjectTypeRvCompanion {
  fun get(): ObjectType = ObjectTypeRv.objectType
}
