/*
 * Exposes ObjectTypeBareSixth.type through a function and a matching computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderQ {
  fun getObjectType(): ObjectType {
    return ObjectTypeBareSixth.type
  }

  val `type`: ObjectType
    get() = ObjectTypeBareSixth.type
}
