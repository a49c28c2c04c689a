package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;
import java.util.Collections;

public abstract class SingleInterfaceTypeRegistry {
  public static final SingleInterfaceTypeRegistryHolder Companion = SingleInterfaceTypeRegistryHolder.INSTANCE;

  /**
   * Mask 2 defaults only the second argument, so the single-interface list is kept. Reading this
   * field initialises InterfaceTypeBase2 first.
   */
  public static final ObjectType type = new ObjectType(StringCatalogEpsilon.decodeChunk5(12783), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
