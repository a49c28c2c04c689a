package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds ScopedObjectType.objectType, read once when this object is first touched.
 */
object ScopedObjectTypeHolder {
  val type: ObjectType = ScopedObjectType.objectType
}
