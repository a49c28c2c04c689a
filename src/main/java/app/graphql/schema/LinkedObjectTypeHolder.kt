package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds LinkedObjectType.objectType, captured once on this object's first access.
 */
object LinkedObjectTypeHolder {
  val type: ObjectType = LinkedObjectType.objectType
}
