package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJi: each read forwards to ObjectTypeJi.type; nothing is cached here.
 */
object ObjectTypeJiCompanion {
  val `type`: ObjectType
    get() = ObjectTypeJi.type
}
