package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJw: each read forwards to ObjectTypeJw.type; nothing is cached here.
 */
object PinotObjectTypeHolderIw {
  fun type(): ObjectType = ObjectTypeJw.type
}
