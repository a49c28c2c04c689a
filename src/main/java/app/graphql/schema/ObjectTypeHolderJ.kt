/*
 * Exposes ObjectTypeBareAlt.type through a function and a matching computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderJ {
  fun getObjectType(): ObjectType {
    return ObjectTypeBareAlt.type
  }

  val `type`: ObjectType
    get() = ObjectTypeBareAlt.type
}
