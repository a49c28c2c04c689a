package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeThirteenth: each read forwards to PlainObjectTypeThirteenth.type; nothing is cached here.
 */
object PlainObjectTypeThirteenthCompanion {
  val `type`: ObjectType
    get() = PlainObjectTypeThirteenth.type
}
