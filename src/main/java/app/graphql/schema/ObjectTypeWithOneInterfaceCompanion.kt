package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterface: each read forwards to ObjectTypeWithOneInterface.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceCompanion {
  val `type`: ObjectType
    get() = ObjectTypeWithOneInterface.type
}
