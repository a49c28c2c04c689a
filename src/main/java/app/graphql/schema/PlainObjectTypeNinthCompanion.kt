package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeNinth: each read forwards to PlainObjectTypeNinth.type; nothing is cached here.
 */
object PlainObjectTypeNinthCompanion {
  val `type`: ObjectType
    get() = PlainObjectTypeNinth.type
}
