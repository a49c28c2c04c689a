/*
 * Exposes SingleInterfaceObjectTypeBeta.objectType by a function and by a computed property that
 * rereads it on every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderA {
  fun getObjectType(): ObjectType {
    return SingleInterfaceObjectTypeBeta.objectType
  }

  val `type`: ObjectType
    get() = SingleInterfaceObjectTypeBeta.objectType
}
