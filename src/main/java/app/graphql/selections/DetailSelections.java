/*
 * Builds, once at class initialization, a fixed list of four compiled GraphQL fields that
 * ItemSelections2 reuses as the children of its inline fragment. Three of the fields are wrapped
 * in CompiledNotNullType and the last is nullable; other code reads the result only through the
 * public static field.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringTable2;
import unnamed.StringTable6;
import unnamed.StringCatalogAlpha;
import unnamed.StringPoolAlpha;

public abstract class DetailSelections {
  /**
   * Raw list of the four CompiledField objects in build order; it is set once by the static
   * initializer and never reassigned.
   */
  public static final List selections;

  static  {
    CompiledField[] fields = new CompiledField[4];
    // One holder instance supplies the scalar type for both the first field and the nullable
    // fourth field.
    CustomScalarTypeHolder1 scalarHolder = SchemaCustomScalarType.Companion;
    CompiledNotNullType type = new CompiledNotNullType(scalarHolder.getType());
    String name = StringCatalogAlpha.decodeChunk2(5597);
    fields[0] = new CompiledField.Builder(name, type).build();
    CompiledNotNullType type1 = new CompiledNotNullType(CustomScalarDefC3.Companion.customScalarType());
    String name1 = StringTable2.decodeChunk1(5698);
    fields[1] = new CompiledField.Builder(name1, type1).build();
    CompiledNotNullType type2 = new CompiledNotNullType(CustomScalarDefA3.Companion.type());
    String name2 = StringTable6.decodeChunk6(5697);
    fields[2] = new CompiledField.Builder(name2, type2).build();
    // Same scalar type as the first field but not wrapped in CompiledNotNullType, so this field
    // may be null in a response.
    CustomScalarType type3 = scalarHolder.getType();
    String name3 = StringPoolAlpha.decodeChunk6(5894);
    fields[3] = new CompiledField.Builder(name3, type3).build();
    selections = CollectionsKt.listOf(fields);
  }
}
