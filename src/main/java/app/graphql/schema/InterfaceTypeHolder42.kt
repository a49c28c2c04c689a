/*
 * Offers four equivalent accessors, the type and interfaceType properties plus get() and
 * interfaceType(), each reading InterfaceTypeAuxiliary.type afresh on every call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolder42 {
  public val type: InterfaceType
    get() = InterfaceTypeAuxiliary.type

  fun get(): InterfaceType = InterfaceTypeAuxiliary.type

  val interfaceType: InterfaceType
    get() = InterfaceTypeAuxiliary.type

  fun interfaceType(): InterfaceType = InterfaceTypeAuxiliary.type
}
