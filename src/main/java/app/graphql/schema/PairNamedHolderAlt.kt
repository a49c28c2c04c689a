package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairNamedObjectTypeAlt: each read forwards to PairNamedObjectTypeAlt.objectType; nothing is cached here.
 */
object PairNamedHolderAlt {
  fun get(): ObjectType = PairNamedObjectTypeAlt.objectType
}
