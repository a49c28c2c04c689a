package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable12;
import java.util.Collections;

public abstract class InterfaceTypeTwoRegistry {
  public static final InterfaceTypeTwoRegistryCompanion Companion = InterfaceTypeTwoRegistryCompanion.INSTANCE;

  /**
   * Mask 2 defaults only the second argument, keeping the list. Reading this field initialises
   * InterfaceTypeTwo first.
   */
  public static final ObjectType type = new ObjectType(StringTable12.decodeChunk3(13563), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
