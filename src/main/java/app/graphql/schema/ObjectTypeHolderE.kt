/*
 * Returns PlainObjectTypeEta.objectType through a single getter function.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderE {
  fun getObjectType(): ObjectType {
    return PlainObjectTypeEta.objectType
  }
}
