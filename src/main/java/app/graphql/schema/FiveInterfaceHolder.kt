package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of FiveInterfaceObjectType: each read forwards to FiveInterfaceObjectType.objectType; nothing is cached here.
 */
object FiveInterfaceHolder {
  fun get(): ObjectType = FiveInterfaceObjectType.objectType
}
