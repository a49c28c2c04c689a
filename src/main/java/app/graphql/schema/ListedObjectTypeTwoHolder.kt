package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeTwo: each read forwards to ListedObjectTypeTwo.objectType; nothing is cached here.
 */
object ListedObjectTypeTwoHolder {
  fun get(): ObjectType = ListedObjectTypeTwo.objectType
}
