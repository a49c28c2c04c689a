package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterfaceFifth: each read forwards to ObjectTypeWithOneInterfaceFifth.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceFifthCompanion {
  fun get(): ObjectType = ObjectTypeWithOneInterfaceFifth.type
}
