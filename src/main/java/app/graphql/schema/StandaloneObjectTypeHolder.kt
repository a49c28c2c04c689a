/*
 * Exposes StandaloneObjectType's object type under both objectType and `type`, which return the
 * same value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object StandaloneObjectTypeHolder {
  val objectType: ObjectType
    get() = StandaloneObjectType.objectType

  val `type`: ObjectType
    get() = StandaloneObjectType.objectType
}
