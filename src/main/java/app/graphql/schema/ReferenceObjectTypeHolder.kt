package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds ReferenceObjectType.objectType, captured once on this object's first access.
 */
object ReferenceObjectTypeHolder {
  val type: ObjectType = ReferenceObjectType.objectType
}
