package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogDelta;
import java.util.Collections;

public abstract class InterfaceTypeRegistry {
  public static final InterfaceTypeRegistryHolder Companion = InterfaceTypeRegistryHolder.INSTANCE;

  /**
   * Same shape for an interface: mask 6 defaults the second and third arguments.
   */
  public static final InterfaceType type = new InterfaceType(StringCatalogDelta.resolveKey(12914), Collections.emptyList(), Collections.emptyList());
}
