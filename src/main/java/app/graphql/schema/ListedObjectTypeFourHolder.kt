package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeFour: each read forwards to ListedObjectTypeFour.objectType; nothing is cached here.
 */
object ListedObjectTypeFourHolder {
  val `type`: ObjectType
    get() = ListedObjectTypeFour.objectType
}
