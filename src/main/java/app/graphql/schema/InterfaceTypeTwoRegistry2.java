package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable5;
import java.util.Collections;

public abstract class InterfaceTypeTwoRegistry2 {
  public static final InterfaceTypeTwoRegistry2Companion Companion = InterfaceTypeTwoRegistry2Companion.INSTANCE;

  /**
   * Mask 2 keeps the interface list and defaults only the second argument. Reading this field
   * initialises InterfaceTypeTwo first.
   */
  public static final ObjectType type = new ObjectType(StringTable5.decodeChunk4(13566), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
