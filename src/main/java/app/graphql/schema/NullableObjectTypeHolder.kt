package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Kotlin creates this object on first access, and type is read from NullableObjectType then.
 */
object NullableObjectTypeHolder {
  val type: ObjectType = NullableObjectType.objectType
}
