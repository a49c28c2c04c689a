/*
 * Forwards PlainObjectTypeSix's object type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolder82 {
  val type: ObjectType
    get() = PlainObjectTypeSix.objectType
}
