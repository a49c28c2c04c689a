package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;

public abstract class ObjectTypeRegistry {
  public static final ObjectTypeRegistryCompanion companion = new ObjectTypeRegistryCompanion(null);

  /**
   * Mask 6 (binary 110) leaves the second and third arguments at their defaults.
   */
  public static final ObjectType type = new ObjectType(StringPoolTheta.decodeChunk4(7836), null, null, 6, null);
}
