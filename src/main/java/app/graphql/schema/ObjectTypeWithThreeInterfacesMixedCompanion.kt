package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithThreeInterfacesMixed: each read forwards to ObjectTypeWithThreeInterfacesMixed.type; nothing is cached here.
 */
object ObjectTypeWithThreeInterfacesMixedCompanion {
  fun get(): ObjectType = ObjectTypeWithThreeInterfacesMixed.type
}
