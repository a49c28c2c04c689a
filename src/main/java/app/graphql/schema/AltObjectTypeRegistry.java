package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;

public abstract class AltObjectTypeRegistry {
  public static final AltObjectTypeRegistryCompanion companion = new AltObjectTypeRegistryCompanion(null);

  /**
   * Mask 6 (binary 110) means the two null arguments are ignored and defaults apply.
   */
  public static final ObjectType type = new ObjectType(StringPoolGamma.resolveString(8963), null, null, 6, null);
}
