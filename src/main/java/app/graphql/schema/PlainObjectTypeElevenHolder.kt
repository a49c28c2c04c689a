package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeEleven: each read forwards to PlainObjectTypeEleven.objectType; nothing is cached here.
 */
object PlainObjectTypeElevenHolder {
  val `type`: ObjectType
    get() = PlainObjectTypeEleven.objectType
}
