/*
 * Exposes ObjectTypeOneInterfaceAlt.type through a function and an equivalent computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderI {
  fun getObjectType(): ObjectType {
    return ObjectTypeOneInterfaceAlt.type
  }

  val `type`: ObjectType
    get() = ObjectTypeOneInterfaceAlt.type
}
