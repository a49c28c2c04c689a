package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJf: each read forwards to ObjectTypeJf.type; nothing is cached here.
 */
object ObjectTypeJfCompanion {
  val `type`: ObjectType
    get() = ObjectTypeJf.type
}
