package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeSecond: each read forwards to PlainObjectTypeSecond.type; nothing is cached here.
 */
object PlainObjectTypeSecondCompanion {
  val `type`: ObjectType
    get() = PlainObjectTypeSecond.type
}
