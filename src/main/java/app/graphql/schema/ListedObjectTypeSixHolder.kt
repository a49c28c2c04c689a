package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeSix: each read forwards to ListedObjectTypeSix.objectType; nothing is cached here.
 */
object ListedObjectTypeSixHolder {
  fun get(): ObjectType = ListedObjectTypeSix.objectType
}
