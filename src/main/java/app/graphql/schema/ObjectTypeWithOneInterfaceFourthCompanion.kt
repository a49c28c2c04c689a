package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterfaceFourth: each read forwards to ObjectTypeWithOneInterfaceFourth.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceFourthCompanion {
  fun get(): ObjectType = ObjectTypeWithOneInterfaceFourth.type
}
