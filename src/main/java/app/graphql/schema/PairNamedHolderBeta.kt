package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairNamedObjectTypeBeta: each read forwards to PairNamedObjectTypeBeta.objectType; nothing is cached here.
 */
object PairNamedHolderBeta {
  fun get(): ObjectType = PairNamedObjectTypeBeta.objectType
}
