package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of TripleInterfaceObjectType2: each read forwards to TripleInterfaceObjectType2.objectType; nothing is cached here.
 */
object TripleInterfaceObjectType2Companion {
  fun get(): ObjectType = TripleInterfaceObjectType2.objectType
}
