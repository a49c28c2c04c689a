package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of TripleInterfaceObjectTypeBeta: each read forwards to TripleInterfaceObjectTypeBeta.objectType; nothing is cached here.
 */
object TripleInterfaceHolderBeta {
  fun get(): ObjectType = TripleInterfaceObjectTypeBeta.objectType
}
