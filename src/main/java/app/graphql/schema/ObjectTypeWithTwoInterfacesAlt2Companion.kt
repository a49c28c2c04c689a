package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithTwoInterfacesAlt2: each read forwards to ObjectTypeWithTwoInterfacesAlt2.type; nothing is cached here.
 */
object ObjectTypeWithTwoInterfacesAlt2Companion {
  val `type`: ObjectType
    get() = ObjectTypeWithTwoInterfacesAlt2.type
}
