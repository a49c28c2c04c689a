package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the same value as DetailObjectType.objectType, captured once at first access.
 */
object DetailObjectTypeHolder {
  val type: ObjectType = DetailObjectType.objectType
}
