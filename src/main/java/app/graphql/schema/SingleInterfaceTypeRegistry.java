package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;

public abstract class SingleInterfaceTypeRegistry {
  public static final SingleInterfaceTypeRegistryCompanion companion = new SingleInterfaceTypeRegistryCompanion(null);

  /**
   * Mask 2 defaults only the second argument, so the single-interface list is kept. Reading this
   * field initialises InterfaceTypeBase2 first.
   */
  public static final ObjectType type = new ObjectType(StringCatalogEpsilon.decodeChunk5(12783), null, CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()), 2, null);
}
