package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAn: each read forwards to ObjectTypeDefAn.type; nothing is cached here.
 */
object ObjectTypeHolderM22 {
  fun get(): ObjectType = ObjectTypeDefAn.type
}
