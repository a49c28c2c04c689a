package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJu: each read forwards to ObjectTypeJu.type; nothing is cached here.
 */
object PinotObjectTypeHolderIu {
  fun get(): ObjectType = ObjectTypeJu.type
}
