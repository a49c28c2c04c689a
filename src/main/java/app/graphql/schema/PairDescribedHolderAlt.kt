package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairDescribedObjectTypeAlt: each read forwards to PairDescribedObjectTypeAlt.objectType; nothing is cached here.
 */
object PairDescribedHolderAlt {
  fun get(): ObjectType = PairDescribedObjectTypeAlt.objectType
}
