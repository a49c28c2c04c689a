package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectType2: each read forwards to PlainObjectType2.objectType; nothing is cached here.
 */
object PlainObjectType2Companion {
  val `type`: ObjectType
    get() = PlainObjectType2.objectType
}
