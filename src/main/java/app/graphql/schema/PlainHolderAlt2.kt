package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeAlt2: each read forwards to PlainObjectTypeAlt2.objectType; nothing is cached here.
 */
object PlainHolderAlt2 {
  val `type`: ObjectType
    get() = PlainObjectTypeAlt2.objectType
}
