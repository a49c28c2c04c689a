package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Companion of LabeledInterface: each read forwards to LabeledInterface.interfaceType; nothing is cached here.
 */
object LabeledHolder {
  fun get(): InterfaceType = LabeledInterface.interfaceType
  val interfaceType: InterfaceType
    get() = LabeledInterface.interfaceType
  val `type`: InterfaceType
    get() = LabeledInterface.interfaceType
  fun interfaceType(): InterfaceType = LabeledInterface.interfaceType
}
