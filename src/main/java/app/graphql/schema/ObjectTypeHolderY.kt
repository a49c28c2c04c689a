/*
 * Forwards ListedObjectTypeFive's object type, which can be read as a property or through get().
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderY {
  val type: ObjectType
    get() = ListedObjectTypeFive.objectType

  fun get(): ObjectType = ListedObjectTypeFive.objectType
}
