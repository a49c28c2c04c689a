/*
 * Returns ObjectTypeThreeInterfaces.type through two identical accessors, getObjectType and get.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderG {
  fun getObjectType(): ObjectType {
    return ObjectTypeThreeInterfaces.type
  }

  fun get(): ObjectType = ObjectTypeThreeInterfaces.type
}
