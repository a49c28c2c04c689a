/*
 * Exposes BasicObjectType's object type via a property and an identical get() function.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object BasicObjectTypeHolder {
  val objectType: ObjectType
    get() = BasicObjectType.objectType

  fun get(): ObjectType = BasicObjectType.objectType
}
