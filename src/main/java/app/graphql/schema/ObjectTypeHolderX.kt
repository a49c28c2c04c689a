package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAy: each read forwards to ObjectTypeDefAy.type; nothing is cached here.
 */
object ObjectTypeHolderX {
  val `type`: ObjectType
    get() = ObjectTypeDefAy.type
}
