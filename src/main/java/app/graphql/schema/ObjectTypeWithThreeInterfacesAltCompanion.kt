package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithThreeInterfacesAlt: each read forwards to ObjectTypeWithThreeInterfacesAlt.type; nothing is cached here.
 */
object ObjectTypeWithThreeInterfacesAltCompanion {
  fun get(): ObjectType = ObjectTypeWithThreeInterfacesAlt.type
}
