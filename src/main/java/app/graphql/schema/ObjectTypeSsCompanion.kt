package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSs: each read forwards to ObjectTypeSs.objectType; nothing is cached here.
 */
object ObjectTypeSsCompanion {
  fun get(): ObjectType = ObjectTypeSs.objectType
}
