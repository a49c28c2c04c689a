package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterfaceTenth: each read forwards to ObjectTypeWithOneInterfaceTenth.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceTenthCompanion {
  val `type`: ObjectType
    get() = ObjectTypeWithOneInterfaceTenth.type
}
