package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds RelatedObjectType.objectType, fetched once when this object is first used.
 */
object RelatedObjectTypeHolder {
  val type: ObjectType = RelatedObjectType.objectType
}
