package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJx: each read forwards to ObjectTypeJx.type; nothing is cached here.
 */
object PinotObjectTypeHolderIx {
  fun type(): ObjectType = ObjectTypeJx.type
}
