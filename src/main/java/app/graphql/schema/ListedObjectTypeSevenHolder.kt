package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeSeven: each read forwards to ListedObjectTypeSeven.objectType; nothing is cached here.
 */
object ListedObjectTypeSevenHolder {
  val `type`: ObjectType
    get() = ListedObjectTypeSeven.objectType
}
