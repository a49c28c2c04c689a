/*
 * Exposes SingleInterfaceTypeRegistry.type both as a property and through get(), and both read it
 * anew each time.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public object SingleInterfaceTypeRegistryHolder {
  public val type: ObjectType
    get() = SingleInterfaceTypeRegistry.type

  fun get(): ObjectType = SingleInterfaceTypeRegistry.type
}
