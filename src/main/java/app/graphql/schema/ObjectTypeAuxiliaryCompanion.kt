package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeAuxiliary: each read forwards to ObjectTypeAuxiliary.type; nothing is cached here.
 */
object ObjectTypeAuxiliaryCompanion {
  val `type`: ObjectType
    get() = ObjectTypeAuxiliary.type
}
