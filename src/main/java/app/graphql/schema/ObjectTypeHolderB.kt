/*
 * Returns PlainObjectTypeGamma.objectType through a single getter function.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderB {
  fun getObjectType(): ObjectType {
    return PlainObjectTypeGamma.objectType
  }
}
