/*
 * Returns ObjectTypeBareEighth.type through a single getter function.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderS {
  fun getObjectType(): ObjectType {
    return ObjectTypeBareEighth.type
  }
}
