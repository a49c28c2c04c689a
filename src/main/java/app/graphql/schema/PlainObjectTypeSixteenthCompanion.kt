package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeSixteenth: each read forwards to PlainObjectTypeSixteenth.type; nothing is cached here.
 */
object PlainObjectTypeSixteenthCompanion {
  val `type`: ObjectType
    get() = PlainObjectTypeSixteenth.type
}
