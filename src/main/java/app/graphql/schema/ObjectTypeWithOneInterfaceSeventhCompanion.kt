package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterfaceSeventh: each read forwards to ObjectTypeWithOneInterfaceSeventh.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceSeventhCompanion {
  fun get(): ObjectType = ObjectTypeWithOneInterfaceSeventh.type
}
