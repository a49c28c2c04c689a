/*
 * Forwards PlainObjectTypeOne's object type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderI2 {
  val type: ObjectType
    get() = PlainObjectTypeOne.objectType
}
