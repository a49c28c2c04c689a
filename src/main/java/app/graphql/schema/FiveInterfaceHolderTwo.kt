package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of FiveInterfaceObjectTypeTwo: each read forwards to FiveInterfaceObjectTypeTwo.objectType; nothing is cached here.
 */
object FiveInterfaceHolderTwo {
  fun get(): ObjectType = FiveInterfaceObjectTypeTwo.objectType
}
