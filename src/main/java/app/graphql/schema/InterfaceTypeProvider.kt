/*
 * Returns the interface type held by InterfaceTypeDefBz to callers that need it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProvider {
  fun interfaceType(): InterfaceType = InterfaceTypeDefBz.type
}
