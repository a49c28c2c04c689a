package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of TripleInterfaceObjectTypeGamma: each read forwards to TripleInterfaceObjectTypeGamma.objectType; nothing is cached here.
 */
object TripleInterfaceHolderGamma {
  fun get(): ObjectType = TripleInterfaceObjectTypeGamma.objectType
}
