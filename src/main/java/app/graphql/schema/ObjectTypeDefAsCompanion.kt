package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAs: each read forwards to ObjectTypeDefAs.type; nothing is cached here.
 */
object ObjectTypeDefAsCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefAs.type
}
