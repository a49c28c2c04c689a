package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of InterfaceImplementingObjectType: each read forwards to InterfaceImplementingObjectType.objectType; nothing is cached here.
 */
object InterfaceImplementingObjectTypeCompanion {
  fun get(): ObjectType = InterfaceImplementingObjectType.objectType
}
