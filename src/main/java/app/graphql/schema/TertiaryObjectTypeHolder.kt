package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes TertiaryObjectType.objectType, read once when this object is first used.
 */
object TertiaryObjectTypeHolder {
  val type: ObjectType = TertiaryObjectType.objectType
}
