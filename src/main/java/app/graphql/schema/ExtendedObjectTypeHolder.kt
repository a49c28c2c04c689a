package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds ExtendedObjectType.objectType, captured once on this object's first access.
 */
object ExtendedObjectTypeHolder {
  val type: ObjectType = ExtendedObjectType.objectType
}
