/*
 * Gives PlainInterfaceType's type through a property and a function, both reading it on each call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

internal object InterfaceTypeHolder3 {
  val `type`: InterfaceType
    get() {
      return PlainInterfaceType.type
    }

  fun interfaceType(): InterfaceType = PlainInterfaceType.type
}
