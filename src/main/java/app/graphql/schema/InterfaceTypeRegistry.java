package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogDelta;

public abstract class InterfaceTypeRegistry {
  public static final InterfaceTypeRegistryCompanion companion = new InterfaceTypeRegistryCompanion(null);

  /**
   * Same shape for an interface: mask 6 defaults the second and third arguments.
   */
  public static final InterfaceType type = new InterfaceType(StringCatalogDelta.resolveKey(12914), null, null, 6, null);
}
