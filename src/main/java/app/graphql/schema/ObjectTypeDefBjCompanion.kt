package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefBj: each read forwards to ObjectTypeDefBj.type; nothing is cached here.
 */
object ObjectTypeDefBjCompanion {
  fun get(): ObjectType = ObjectTypeDefBj.type
}
