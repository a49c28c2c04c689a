/*
 * Exposes SchemaInterfaceTypeA's type under two property names; both getters read it again on
 * every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

internal object InterfaceTypeHolder1 {
  val `type`: InterfaceType
    get() {
      return SchemaInterfaceTypeA.type
    }

  val interfaceType: InterfaceType
    get() = SchemaInterfaceTypeA.type
}
