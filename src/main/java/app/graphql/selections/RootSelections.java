/*
 * Builds the root selection list at class initialisation, from the leaves upward. The innermost
 * pieces are a list-item selection and a plain object selection. These are combined into the
 * result of a field that takes three variable-bound arguments. That field sits beside a non-null
 * scalar and a fragment, and the fragment draws its children from FragmentedFieldSelections.
 * Reading UnionSelections.selections and FragmentedFieldSelections.fields makes the JVM initialise
 * those classes before this initialiser continues.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ParameterizedObjectType;
import app.graphql.schema.ResultScalarType;
import app.graphql.schema.ListItemType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.PlainObjectTypeOne;
import app.graphql.schema.CustomScalarTypeDefinition;

import unnamed.EncodedStringStore;
import unnamed.EncodedStringVault;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable6;
import unnamed.StringTable8;
import unnamed.StringTable10;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;
import unnamed.StringPoolTheta;
import unnamed.StringPoolIota;

// Compiled root selection set: a field with three variable arguments whose result holds a list and a nested object.
public abstract class RootSelections {
  public static final List selections;

  static {
    // The list-item selection is a non-null scalar plus a fragment.
    CompiledSelection[] selectionArray = new CompiledSelection[2];
    CompiledNotNullType type = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
    String s = StringPoolAlpha.resolveString(5597);
    selectionArray[0] = new CompiledField.Builder(s, type).build();
    String s1 = StringPoolAlpha.decodeEntry(12706);
    // The fragment's only possible type is its own type condition, because the same string s1
    // fills both arguments.
    List list = CollectionsKt.listOf(s1);
    // The fragment takes its children from UnionSelections.selections, which must already be built
    // when this line runs.
    selectionArray[1] = new CompiledFragment.Builder(s1, list).selections(UnionSelections.selections).build();
    List list1 = CollectionsKt.listOf(selectionArray);
    // These four scalars form the object field's selection: the first two are nullable
    // SchemaCustomScalarType fields, and the last two are non-null CustomScalarTypeDefinition
    // fields.
    CompiledField[] compiledFieldArray = new CompiledField[4];
    CustomScalarType type1 = SchemaCustomScalarType.Companion.getType();
    String s2 = StringPoolTheta.decodeString(11822);
    compiledFieldArray[0] = new CompiledField.Builder(s2, type1).build();
    CustomScalarType type2 = SchemaCustomScalarType.Companion.getType();
    String s3 = StringPoolAlpha.decodeString(10554);
    compiledFieldArray[1] = new CompiledField.Builder(s3, type2).build();
    CompiledNotNullType type3 = new CompiledNotNullType(CustomScalarTypeDefinition.Companion.getType());
    String s4 = EncodedStringVault.decodeString(10549);
    compiledFieldArray[2] = new CompiledField.Builder(s4, type3).build();
    CompiledNotNullType type4 = new CompiledNotNullType(CustomScalarTypeDefinition.Companion.getType());
    String s6 = StringCatalogMu.decodeChunk(11820);
    compiledFieldArray[3] = new CompiledField.Builder(s6, type4).build();
    List list2 = CollectionsKt.listOf(compiledFieldArray);
    CompiledField[] compiledFieldArray1 = new CompiledField[3];
    // These three fields make up the result of the argument-taking root field.
    CompiledNotNullType type5 = new CompiledNotNullType(ResultScalarType.Companion.getType());
    String s7 = EncodedStringStore.resolveString(10836);
    compiledFieldArray1[0] = new CompiledField.Builder(s7, type5).build();
    // The type nesting gives a nullable list whose elements are non-null ListItemType values, and
    // list1 supplies what each element selects.
    CompiledListType type6 = new CompiledListType(new CompiledNotNullType(ListItemType.Companion.getType()));
    String s8 = StringTable3.lookupString(10017);
    compiledFieldArray1[1] = new CompiledField.Builder(s8, type6).selections(list1).build();
    // The object itself is non-null and selects the four scalars gathered in list2.
    CompiledNotNullType type7 = new CompiledNotNullType(PlainObjectTypeOne.Companion.getType());
    String s9 = StringPoolAlpha.decodeEntry(9963);
    compiledFieldArray1[2] = new CompiledField.Builder(s9, type7).selections(list2).build();
    List list3 = CollectionsKt.listOf(compiledFieldArray1);
    CompiledSelection[] selectionArray1 = new CompiledSelection[3];
    CompiledNotNullType type8 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
    // This reuses the field name s from the list-item selection above, but in a new
    // CompiledNotNullType wrapper.
    selectionArray1[0] = new CompiledField.Builder(s, type8).build();
    // The fragment lists thirteen possible types, each fetched from a different string source.
    List list4 = CollectionsKt.listOf(new String[]{StringPoolEpsilon.decodeEntry(8169), StringCatalogIota.resolveString(8170), StringCatalogIota.lookupString(8171), StringTable10.lookupString(8172), StringCatalogZeta.decodeEntry(8173), StringPoolZeta.resolveKey(8174), StringTable3.decodeString(8175), StringPoolIota.resolveString(8176), StringCatalogAlpha.resolveString(8177), StringCatalogDelta.resolveKey(8178), StringTable2.decodeString(8179), StringPoolTheta.decodeChunk(8180), StringTable8.decodeEntry(8181)});
    String s10 = StringTable3.decodeEntry(12716);
    // Its children are read from FragmentedFieldSelections.fields, so that class is initialised
    // here if it has not been already.
    selectionArray1[1] = new CompiledFragment.Builder(s10, list4).selections(FragmentedFieldSelections.fields).build();
    ObjectType type9 = ParameterizedObjectType.Companion.getType();
    String s11 = StringPoolAlpha.lookupString(5569);
    CompiledField.Builder builder = new CompiledField.Builder(s11, type9);
    // All three arguments follow one pattern: a variable reference named by one string and an
    // argument named by another, with the boolean flag false. Each value is therefore filled from
    // operation variables when the query runs.
    CompiledArgument[] compiledArgumentArray = new CompiledArgument[3];
    String s12 = StringTable6.decodeEntry(8243);
    CompiledVariable variable = new CompiledVariable(s12);
    String s13 = StringTable4.resolveKey(2287);
    compiledArgumentArray[0] = new CompiledArgument(s13, variable, false);
    String s14 = StringCatalogTheta.resolveKey(8241);
    CompiledVariable variable1 = new CompiledVariable(s14);
    String s15 = StringPoolTheta.decodeString(1563);
    compiledArgumentArray[1] = new CompiledArgument(s15, variable1, false);
    String s16 = StringTable6.lookupString(8249);
    CompiledVariable variable2 = new CompiledVariable(s16);
    String s17 = EncodedStringStore.lookupString(8249);
    compiledArgumentArray[2] = new CompiledArgument(s17, variable2, false);
    // The arguments are attached before the result fields, and build() yields the third top-level
    // selection.
    selectionArray1[2] = builder.arguments(CollectionsKt.listOf(compiledArgumentArray)).selections(list3).build();
    // The published list holds three entries: a non-null scalar, the fragment, and the
    // argument-taking field, in that order.
    selections = CollectionsKt.listOf(selectionArray1);
  }
}
