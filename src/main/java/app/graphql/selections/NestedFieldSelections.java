/*
 * Builds a three-level nested selection list at class initialisation, from the bottom up. Each
 * object field's builder needs its child list already finished. The innermost level is one
 * nullable scalar. The middle level adds a non-null scalar and an object field holding the
 * innermost level. The outer level pairs a non-null shared scalar with an object field holding the
 * middle level.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SharedScalarType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.ObjectTypeBareSixth;
import app.graphql.schema.PlainObjectType3;

import unnamed.StringTable2;
import unnamed.StringTable4;
import unnamed.StringCatalogGamma;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolKappa;

// Compiled selection set; field names are decoded when the class is initialised.
public abstract class NestedFieldSelections {
  public static final List selections;

  static {
    CustomScalarType type = SchemaCustomScalarType.Companion.getType();
    String s = StringTable4.decodeChunk(7760);
    // The innermost list holds one nullable field, and it becomes the child selection of the
    // PlainObjectType3 field below.
    List list = CollectionsKt.listOf(new CompiledField.Builder(s, type).build());
    CompiledField[] compiledFieldArray = new CompiledField[2];
    // Wrapping the type in CompiledNotNullType marks this field non-null, unlike the nullable one
    // in the inner list.
    CompiledNotNullType type1 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
    String s1 = StringPoolKappa.decodeChunk(5597);
    compiledFieldArray[0] = new CompiledField.Builder(s1, type1).build();
    ObjectType type2 = PlainObjectType3.Companion.getType();
    String s2 = StringTable2.decodeEntry(4633);
    compiledFieldArray[1] = new CompiledField.Builder(s2, type2).selections(list).build();
    List list1 = CollectionsKt.listOf(compiledFieldArray);
    // The outer level reuses the same pattern as the middle one: a non-null scalar beside an
    // object field that carries the level below it.
    CompiledField[] compiledFieldArray1 = new CompiledField[2];
    CompiledNotNullType type3 = new CompiledNotNullType(SharedScalarType.Companion.getType());
    String s3 = StringPoolEpsilon.resolveKey(1300);
    compiledFieldArray1[0] = new CompiledField.Builder(s3, type3).build();
    ObjectType type4 = ObjectTypeBareSixth.Companion.getType();
    String s4 = StringCatalogGamma.resolveKey(8639);
    compiledFieldArray1[1] = new CompiledField.Builder(s4, type4).selections(list1).build();
    // Only this outermost two-field list is published, and the lower levels are reachable only
    // through the nested selections.
    selections = CollectionsKt.listOf(compiledFieldArray1);
  }
}
