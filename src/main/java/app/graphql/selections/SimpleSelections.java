/*
 * Holds a one-element selection list: a single non-null field of the custom scalar type from
 * CustomScalarDefA3, created once when the class initializes.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;

import unnamed.StringTable6;

public abstract class SimpleSelections {
  public static final List selections;

  static  {
    CompiledNotNullType type = new CompiledNotNullType(CustomScalarDefA3.Companion.type());
    String name = StringTable6.decodeChunk3(1300);
    selections = CollectionsKt.listOf(new CompiledField.Builder(name, type).build());
  }
}
