/*
 * Exposes PlainObjectTypeEpsilon.objectType through a function and an equivalent computed
 * property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderC {
  fun getObjectType(): ObjectType {
    return PlainObjectTypeEpsilon.objectType
  }

  val `type`: ObjectType
    get() = PlainObjectTypeEpsilon.objectType
}
