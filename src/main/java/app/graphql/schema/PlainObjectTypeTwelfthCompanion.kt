package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeTwelfth: each read forwards to PlainObjectTypeTwelfth.type; nothing is cached here.
 */
object PlainObjectTypeTwelfthCompanion {
  val `type`: ObjectType
    get() = PlainObjectTypeTwelfth.type
}
