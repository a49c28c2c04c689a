package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithTwoInterfacesAlt: each read forwards to ObjectTypeWithTwoInterfacesAlt.type; nothing is cached here.
 */
object ObjectTypeWithTwoInterfacesAltCompanion {
  fun get(): ObjectType = ObjectTypeWithTwoInterfacesAlt.type
}
