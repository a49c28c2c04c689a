package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairDescribedObjectType: each read forwards to PairDescribedObjectType.objectType; nothing is cached here.
 */
object PairDescribedHolder {
  fun get(): ObjectType = PairDescribedObjectType.objectType
}
