package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds NamedObjectType.objectType, read once when this object is first used.
 */
object NamedObjectTypeHolder {
  val type: ObjectType = NamedObjectType.objectType
}
