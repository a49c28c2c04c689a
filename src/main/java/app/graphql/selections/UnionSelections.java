/*
 * Builds at class initialisation the selection list for a union-typed field, alongside two
 * non-null scalars. The union's selection is a non-null scalar plus a fragment over five possible
 * types, and the fragment's children come from SearchResultSelections.selections. That class is
 * therefore initialised before this one finishes, and RootSelections reads the finished list for
 * its own fragment.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SharedScalarType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.LargeUnionType;

import unnamed.StringTable2;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolEta;

// Compiled selection set for a union-typed field with a fragment over several member types.
public abstract class UnionSelections {
  public static final List selections;

  static {
    // The inner list is built first because the union field below needs it as its child selection.
    CompiledSelection[] selectionArray = new CompiledSelection[2];
    CompiledNotNullType type = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
    String s = StringTable9.decodeString(5597);
    selectionArray[0] = new CompiledField.Builder(s, type).build();
    // The fragment lists five possible types, each fetched from a different string source.
    List list = CollectionsKt.listOf(new String[]{StringCatalogMu.decodeString(4610), StringCatalogZeta.decodeEntry(4613), StringPoolAlpha.resolveKey(4609), StringPoolEta.resolveString(4612), StringCatalogLambda.decodeEntry(4611)});
    String s1 = StringTable2.lookupString(12702);
    // Reading SearchResultSelections.selections here initialises that class if it has not been
    // already.
    selectionArray[1] = new CompiledFragment.Builder(s1, list).selections(SearchResultSelections.selections).build();
    List list1 = CollectionsKt.listOf(selectionArray);
    // The outer list pairs two non-null scalars with the union field, in that order.
    CompiledField[] compiledFieldArray = new CompiledField[3];
    CompiledNotNullType type1 = new CompiledNotNullType(SharedScalarType.Companion.getType());
    String s2 = StringCatalogDelta.resolveString(1300);
    compiledFieldArray[0] = new CompiledField.Builder(s2, type1).build();
    CompiledNotNullType type2 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
    String s3 = StringTable10.lookupString(154);
    compiledFieldArray[1] = new CompiledField.Builder(s3, type2).build();
    UnionType type3 = LargeUnionType.Companion.getType();
    String s4 = StringPoolEpsilon.decodeString(1811);
    // A UnionType field takes its children from list1, so the fragment's type condition and
    // possible types decide which member objects receive the extra fields.
    compiledFieldArray[2] = new CompiledField.Builder(s4, type3).selections(list1).build();
    selections = CollectionsKt.listOf(compiledFieldArray);
  }
}
