/*
 * Re-exposes AltObjectTypeRegistry.type; the property getter and objectType() both read it on
 * every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public object AltObjectTypeRegistryHolder {
  public val type: ObjectType
    get() = AltObjectTypeRegistry.type

  fun objectType(): ObjectType = AltObjectTypeRegistry.type
}
