package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterfaceEighth: each read forwards to ObjectTypeWithOneInterfaceEighth.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceEighthCompanion {
  val `type`: ObjectType
    get() = ObjectTypeWithOneInterfaceEighth.type
}
