/*
 * Returns the object type held by PlainObjectTypeNine from getType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object PinotSimpleType {
  fun getType(): ObjectType = PlainObjectTypeNine.objectType
}
