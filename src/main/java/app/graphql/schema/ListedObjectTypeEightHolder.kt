package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeEight: each read forwards to ListedObjectTypeEight.objectType; nothing is cached here.
 */
object ListedObjectTypeEightHolder {
  fun get(): ObjectType = ListedObjectTypeEight.objectType
}
