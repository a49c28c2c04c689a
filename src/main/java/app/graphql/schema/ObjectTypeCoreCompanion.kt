package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeCore: each read forwards to ObjectTypeCore.type; nothing is cached here.
 */
object ObjectTypeCoreCompanion {
  fun get(): ObjectType = ObjectTypeCore.type
}
