package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTj: each read forwards to ObjectTypeTj.objectType; nothing is cached here.
 */
object ObjectTypeTjCompanion {
  fun get(): ObjectType = ObjectTypeTj.objectType
}
