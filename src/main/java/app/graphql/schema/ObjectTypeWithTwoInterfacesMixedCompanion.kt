package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithTwoInterfacesMixed: each read forwards to ObjectTypeWithTwoInterfacesMixed.type; nothing is cached here.
 */
object ObjectTypeWithTwoInterfacesMixedCompanion {
  fun get(): ObjectType = ObjectTypeWithTwoInterfacesMixed.type
}
