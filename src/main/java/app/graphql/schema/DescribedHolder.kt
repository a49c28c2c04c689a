package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Companion of DescribedInterface: each read forwards to DescribedInterface.interfaceType; nothing is cached here.
 */
object DescribedHolder {
  fun get(): InterfaceType = DescribedInterface.interfaceType
  val interfaceType: InterfaceType
    get() = DescribedInterface.interfaceType
  val `type`: InterfaceType
    get() = DescribedInterface.interfaceType
  fun interfaceType(): InterfaceType = DescribedInterface.interfaceType
}
