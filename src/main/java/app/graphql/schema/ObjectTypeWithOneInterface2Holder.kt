package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds ObjectTypeWithOneInterface2.type, captured once when this object is first used.
 */
object ObjectTypeWithOneInterface2Holder {
  val type: ObjectType = ObjectTypeWithOneInterface2.type
}
