package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeFive: each read forwards to PlainObjectTypeFive.objectType; nothing is cached here.
 */
object Rating {
  val `type`: ObjectType
    get() = PlainObjectTypeFive.objectType
}
