/*
 * Exposes PlainObjectTypeFour's object type under two property names, type and objectType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolder23 {
  val type: ObjectType
    get() = PlainObjectTypeFour.objectType

  val objectType: ObjectType
    get() = PlainObjectTypeFour.objectType
}
