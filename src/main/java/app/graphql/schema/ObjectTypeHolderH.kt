/*
 * Returns ObjectTypeFourInterfaces.type through two identical accessors, getObjectType and get.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderH {
  fun getObjectType(): ObjectType {
    return ObjectTypeFourInterfaces.type
  }

  fun get(): ObjectType = ObjectTypeFourInterfaces.type
}
