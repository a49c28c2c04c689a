package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds ListedObjectType.objectType, captured once when this object is first accessed.
 */
object ListedObjectTypeHolder {
  val type: ObjectType = ListedObjectType.objectType
}
