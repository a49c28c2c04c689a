package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class AltObjectTypeRegistry {
  public static final AltObjectTypeRegistryHolder Companion = AltObjectTypeRegistryHolder.INSTANCE;

  /**
   * Mask 6 (binary 110) means the two null arguments are ignored and defaults apply.
   */
  public static final ObjectType type = new ObjectType(StringPoolGamma.resolveString(8963), Collections.emptyList(), Collections.emptyList());
}
