/*
 * Exposes ObjectTypeBareEleventh's type under two property names, type and objectType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolder72 {
  val type: ObjectType
    get() = ObjectTypeBareEleventh.type

  val objectType: ObjectType
    get() = ObjectTypeBareEleventh.type
}
