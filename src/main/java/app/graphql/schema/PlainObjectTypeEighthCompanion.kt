package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeEighth: each read forwards to PlainObjectTypeEighth.type; nothing is cached here.
 */
object PlainObjectTypeEighthCompanion {
  val `type`: ObjectType
    get() = PlainObjectTypeEighth.type
}
