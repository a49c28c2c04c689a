package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSingle: each read forwards to ObjectTypeSingle.type; nothing is cached here.
 */
object UpdatePrivacySettingError {
  val `type`: ObjectType
    get() = ObjectTypeSingle.type
}
