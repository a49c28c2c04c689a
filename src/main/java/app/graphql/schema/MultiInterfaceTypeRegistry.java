package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class MultiInterfaceTypeRegistry {
  public static final MultiInterfaceTypeRegistryCompanion Companion = MultiInterfaceTypeRegistryCompanion.INSTANCE;

  /**
   * Mask 2 (binary 010) defaults only the second argument, so this interface list is used. Loading
   * this class initialises both interface types first.
   */
  public static final ObjectType type = new ObjectType(StringCatalogNu.decodeChunk1(12778), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[] {PlainInterfaceTypeSecond.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
