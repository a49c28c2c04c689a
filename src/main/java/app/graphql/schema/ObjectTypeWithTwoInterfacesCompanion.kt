package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithTwoInterfaces: each read forwards to ObjectTypeWithTwoInterfaces.type; nothing is cached here.
 */
object ObjectTypeWithTwoInterfacesCompanion {
  fun get(): ObjectType = ObjectTypeWithTwoInterfaces.type
}
