package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeDelta: each read forwards to PlainObjectTypeDelta.objectType; nothing is cached here.
 */
object Cover {
  val `type`: ObjectType
    get() = PlainObjectTypeDelta.objectType
}
