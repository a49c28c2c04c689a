package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of TripleInterfaceObjectTypeDelta: each read forwards to TripleInterfaceObjectTypeDelta.objectType; nothing is cached here.
 */
object TripleInterfaceHolderDelta {
  fun get(): ObjectType = TripleInterfaceObjectTypeDelta.objectType
}
