package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeTwelve: each read forwards to PlainObjectTypeTwelve.objectType; nothing is cached here.
 */
object PlainObjectTypeTwelveHolder {
  val `type`: ObjectType
    get() = PlainObjectTypeTwelve.objectType
}
