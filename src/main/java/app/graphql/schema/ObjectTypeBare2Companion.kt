package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeBare2: each read forwards to ObjectTypeBare2.type; nothing is cached here.
 */
object ObjectTypeBare2Companion {
  val `type`: ObjectType
    get() = ObjectTypeBare2.type
}
