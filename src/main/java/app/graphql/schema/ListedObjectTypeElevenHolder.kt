package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeEleven: each read forwards to ListedObjectTypeEleven.objectType; nothing is cached here.
 */
object ListedObjectTypeElevenHolder {
  fun get(): ObjectType = ListedObjectTypeEleven.objectType
}
