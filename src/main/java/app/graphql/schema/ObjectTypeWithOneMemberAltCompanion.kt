package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneMemberAlt: each read forwards to ObjectTypeWithOneMemberAlt.type; nothing is cached here.
 */
object ObjectTypeWithOneMemberAltCompanion {
  val `type`: ObjectType
    get() = ObjectTypeWithOneMemberAlt.type
}
