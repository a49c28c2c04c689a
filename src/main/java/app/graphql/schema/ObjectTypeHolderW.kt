/*
 * Forwards PlainObjectTypeTwo's object type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderW {
  val type: ObjectType
    get() = PlainObjectTypeTwo.objectType
}
