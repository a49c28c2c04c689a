/*
 * Returns ObjectTypeOneInterfaceDelta.type through two identical accessors, getObjectType and get.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderP {
  fun getObjectType(): ObjectType {
    return ObjectTypeOneInterfaceDelta.type
  }

  fun get(): ObjectType = ObjectTypeOneInterfaceDelta.type
}
