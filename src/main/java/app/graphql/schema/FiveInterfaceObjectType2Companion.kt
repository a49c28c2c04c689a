package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of FiveInterfaceObjectType2: each read forwards to FiveInterfaceObjectType2.objectType; nothing is cached here.
 */
object FiveInterfaceObjectType2Companion {
  fun get(): ObjectType = FiveInterfaceObjectType2.objectType
}
