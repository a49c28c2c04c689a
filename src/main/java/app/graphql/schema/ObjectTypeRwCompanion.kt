package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeRw: each read forwards to ObjectTypeRw.objectType; nothing is cached here.
 */
object ObjectTypeRwCompanion {
  val `type`: ObjectType
    get() = ObjectTypeRw.objectType
}
