package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of InterfaceBackedObjectType: each read forwards to InterfaceBackedObjectType.objectType; nothing is cached here.
 */
object InterfaceBackedObjectTypeCompanion {
  fun get(): ObjectType = InterfaceBackedObjectType.objectType
}
