package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeThree: each read forwards to PlainObjectTypeThree.objectType; nothing is cached here.
 */
object PlainObjectThreeHolder {
  val `type`: ObjectType
    get() = PlainObjectTypeThree.objectType
}
