package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTy: each read forwards to ObjectTypeTy.objectType; nothing is cached here.
 */
object ObjectTypeTyCompanion {
  fun get(): ObjectType = ObjectTypeTy.objectType
}
