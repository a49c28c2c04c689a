/*
 * Gives SchemaInterfaceTypeB's type through two properties and a same-named function; all three
 * read the same source on each call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

internal object InterfaceTypeHolder2 {
  val `type`: InterfaceType
    get() {
      return SchemaInterfaceTypeB.type
    }

  val interfaceType: InterfaceType
    get() = SchemaInterfaceTypeB.type

  fun interfaceType(): InterfaceType = SchemaInterfaceTypeB.type
}
