package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefA0: each read forwards to ObjectTypeDefA0.type; nothing is cached here.
 */
object ObjectTypeHolderZ {
  val `type`: ObjectType
    get() = ObjectTypeDefA0.type
}
