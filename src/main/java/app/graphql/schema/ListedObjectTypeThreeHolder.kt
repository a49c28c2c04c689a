package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeThree: each read forwards to ListedObjectTypeThree.objectType; nothing is cached here.
 */
object ListedObjectTypeThreeHolder {
  fun get(): ObjectType = ListedObjectTypeThree.objectType
}
