/*
 * Exposes ObjectTypeBareFourth.type through a function and a matching computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderL {
  fun getObjectType(): ObjectType {
    return ObjectTypeBareFourth.type
  }

  val `type`: ObjectType
    get() = ObjectTypeBareFourth.type
}
