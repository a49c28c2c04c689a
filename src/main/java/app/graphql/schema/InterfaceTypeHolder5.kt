/*
 * Four accessors, the `type` property, get(), the interfaceType property and interfaceType(),
 * return the same PlainInterfaceTypeSecond.type, which none of them caches.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

internal object InterfaceTypeHolder5 {
  val `type`: InterfaceType
    get() {
      return PlainInterfaceTypeSecond.type
    }

  fun get(): InterfaceType = PlainInterfaceTypeSecond.type

  val interfaceType: InterfaceType
    get() = PlainInterfaceTypeSecond.type

  fun interfaceType(): InterfaceType = PlainInterfaceTypeSecond.type
}
