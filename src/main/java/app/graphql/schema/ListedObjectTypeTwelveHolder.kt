package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeTwelve: each read forwards to ListedObjectTypeTwelve.objectType; nothing is cached here.
 */
object ListedObjectTypeTwelveHolder {
  fun get(): ObjectType = ListedObjectTypeTwelve.objectType
}
