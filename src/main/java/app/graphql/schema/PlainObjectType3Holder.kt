package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads PlainObjectType3.type, not objectType like most holders, once at first access.
 */
object PlainObjectType3Holder {
  val type: ObjectType = PlainObjectType3.type
}
