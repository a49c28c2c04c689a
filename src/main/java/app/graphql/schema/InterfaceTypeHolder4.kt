/*
 * Four accessors, the `type` property, get(), the interfaceType property and interfaceType(), all
 * return PlainInterfaceTypeAlt.type, which they read again on each call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

internal object InterfaceTypeHolder4 {
  val `type`: InterfaceType
    get() {
      return PlainInterfaceTypeAlt.type
    }

  fun get(): InterfaceType = PlainInterfaceTypeAlt.type

  val interfaceType: InterfaceType
    get() = PlainInterfaceTypeAlt.type

  fun interfaceType(): InterfaceType = PlainInterfaceTypeAlt.type
}
