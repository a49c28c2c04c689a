package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeTen: each read forwards to PlainObjectTypeTen.objectType; nothing is cached here.
 */
object PlainObjectTypeTenCompanion {
  val `type`: ObjectType
    get() = PlainObjectTypeTen.objectType
}
