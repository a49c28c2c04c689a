/*
 * Exposes ObjectTypeOneInterfaceBeta.type through a function and an equivalent computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderM {
  fun getObjectType(): ObjectType {
    return ObjectTypeOneInterfaceBeta.type
  }

  val `type`: ObjectType
    get() = ObjectTypeOneInterfaceBeta.type
}
