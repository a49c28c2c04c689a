package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJy: each read forwards to ObjectTypeJy.type; nothing is cached here.
 */
object PinotObjectTypeHolderIy {
  fun get(): ObjectType = ObjectTypeJy.type
}
