package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAt: each read forwards to ObjectTypeDefAt.type; nothing is cached here.
 */
object ObjectTypeHolderS2 {
  val `type`: ObjectType
    get() = ObjectTypeDefAt.type
}
