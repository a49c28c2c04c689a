/*
 * Returns the interface type held by InterfaceTypeDefC0 to callers that need it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProviderZero {
  fun interfaceType(): InterfaceType = InterfaceTypeDefC0.type
}
