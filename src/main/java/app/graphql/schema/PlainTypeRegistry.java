package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogIota;

public abstract class PlainTypeRegistry {
  public static final PlainTypeRegistryCompanion companion = new PlainTypeRegistryCompanion(null);

  /**
   * Mask 6 (binary 110) means both null arguments fall back to defaults.
   */
  public static final ObjectType type = new ObjectType(StringCatalogIota.decodeChunk4(7427), null, null, 6, null);
}
