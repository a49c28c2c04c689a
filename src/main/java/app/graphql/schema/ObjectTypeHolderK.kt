/*
 * Exposes ObjectTypeBareThird.type through a function and a matching computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderK {
  fun getObjectType(): ObjectType {
    return ObjectTypeBareThird.type
  }

  val `type`: ObjectType
    get() = ObjectTypeBareThird.type
}
