package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterfaceExtra: each read forwards to ObjectTypeWithOneInterfaceExtra.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceExtraCompanion {
  val objectType: ObjectType
    get() = ObjectTypeWithOneInterfaceExtra.type
  val `type`: ObjectType
    get() = ObjectTypeWithOneInterfaceExtra.type
}
