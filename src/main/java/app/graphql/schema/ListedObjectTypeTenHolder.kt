package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeTen: each read forwards to ListedObjectTypeTen.objectType; nothing is cached here.
 */
object ListedObjectTypeTenHolder {
  val `type`: ObjectType
    get() = ListedObjectTypeTen.objectType
}
