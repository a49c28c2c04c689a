/*
 * Exposes ExtendedCompositeObjectType's object type under two property names, objectType and
 * `type`, which always return the same value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ExtendedCompositeObjectTypeHolder {
  val objectType: ObjectType
    get() = ExtendedCompositeObjectType.objectType

  val `type`: ObjectType
    get() = ExtendedCompositeObjectType.objectType
}
