/*
 * Forwards ObjectTypeBareFourteenth's type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderA2 {
  val type: ObjectType
    get() = ObjectTypeBareFourteenth.type
}
