package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeTheta: each read forwards to PlainObjectTypeTheta.objectType; nothing is cached here.
 */
object PlainHolderTheta {
  val `type`: ObjectType
    get() = PlainObjectTypeTheta.objectType
}
