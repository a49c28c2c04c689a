package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterfaceAlt: each read forwards to ObjectTypeWithOneInterfaceAlt.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceAltCompanion {
  val `type`: ObjectType
    get() = ObjectTypeWithOneInterfaceAlt.type
}
