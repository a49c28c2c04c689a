package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class MultiInterfaceTypeRegistry2 {
  public static final MultiInterfaceTypeRegistry2Companion Companion = MultiInterfaceTypeRegistry2Companion.INSTANCE;

  /**
   * Mask 2 (binary 010) keeps this interface list and defaults only the second argument.
   * PlainInterfaceTypeSecond and InterfaceTypeBase2 initialise first.
   */
  public static final ObjectType type = new ObjectType(StringCatalogAlpha.resolveKey(12809), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[] {PlainInterfaceTypeSecond.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
