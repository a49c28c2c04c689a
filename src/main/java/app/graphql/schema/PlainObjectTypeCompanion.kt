package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectType: each read forwards to PlainObjectType.type; nothing is cached here.
 */
object PlainObjectTypeCompanion {
  val `type`: ObjectType
    get() = PlainObjectType.type
}
