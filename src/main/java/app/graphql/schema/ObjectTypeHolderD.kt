/*
 * Exposes PlainObjectTypeZeta.objectType through a function and an equivalent computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderD {
  fun getObjectType(): ObjectType {
    return PlainObjectTypeZeta.objectType
  }

  val `type`: ObjectType
    get() = PlainObjectTypeZeta.objectType
}
