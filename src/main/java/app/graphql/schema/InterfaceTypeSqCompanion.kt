package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Companion of InterfaceTypeSq: each read forwards to InterfaceTypeSq.interfaceType; nothing is cached here.
 */
object InterfaceTypeSqCompanion {
  val `type`: InterfaceType
    get() = InterfaceTypeSq.interfaceType
}
