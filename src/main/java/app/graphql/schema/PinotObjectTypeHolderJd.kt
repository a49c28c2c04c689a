package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeKd: each read forwards to ObjectTypeKd.type; nothing is cached here.
 */
object PinotObjectTypeHolderJd {
  val `type`: ObjectType
    get() = ObjectTypeKd.type
}
