/*
 * Exposes InterfaceTypeRegistry.type both as a property and through type(), each of which reads it
 * on every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeRegistryHolder {
  public val type: InterfaceType
    get() = InterfaceTypeRegistry.type

  fun type(): InterfaceType = InterfaceTypeRegistry.type
}
