/*
 * Forwards ListedObjectTypeOne's object type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderG2 {
  val type: ObjectType
    get() = ListedObjectTypeOne.objectType
}
