package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSp: each read forwards to ObjectTypeSp.objectType; nothing is cached here.
 */
object ObjectTypeSpCompanion {
  val `type`: ObjectType
    get() = ObjectTypeSp.objectType
}
