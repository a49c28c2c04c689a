package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Companion of CodedInterface: each read forwards to CodedInterface.interfaceType; nothing is cached here.
 */
object CodedHolder {
  val `type`: InterfaceType
    get() = CodedInterface.interfaceType
}
