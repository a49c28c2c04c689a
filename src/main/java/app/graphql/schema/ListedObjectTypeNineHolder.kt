package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeNine: each read forwards to ListedObjectTypeNine.objectType; nothing is cached here.
 */
object ListedObjectTypeNineHolder {
  fun get(): ObjectType = ListedObjectTypeNine.objectType
}
