package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairNamedObjectType: each read forwards to PairNamedObjectType.objectType; nothing is cached here.
 */
object PairNamedHolder {
  fun get(): ObjectType = PairNamedObjectType.objectType
}
