package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogIota;
import java.util.Collections;

public abstract class PlainTypeRegistry {
  public static final PlainTypeRegistryHolder Companion = PlainTypeRegistryHolder.INSTANCE;

  /**
   * Mask 6 (binary 110) means both null arguments fall back to defaults.
   */
  public static final ObjectType type = new ObjectType(StringCatalogIota.decodeChunk4(7427), Collections.emptyList(), Collections.emptyList());
}
