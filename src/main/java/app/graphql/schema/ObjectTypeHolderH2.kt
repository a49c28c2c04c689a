/*
 * Forwards PlainObjectTypeSeven's object type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderH2 {
  val type: ObjectType
    get() = PlainObjectTypeSeven.objectType
}
