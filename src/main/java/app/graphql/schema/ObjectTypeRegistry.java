package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class ObjectTypeRegistry {
  public static final ObjectTypeRegistryHolder Companion = ObjectTypeRegistryHolder.INSTANCE;

  /**
   * Mask 6 (binary 110) leaves the second and third arguments at their defaults.
   */
  public static final ObjectType type = new ObjectType(StringPoolTheta.decodeChunk4(7836), Collections.emptyList(), Collections.emptyList());
}
