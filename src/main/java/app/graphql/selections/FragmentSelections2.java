/*
 * Builds one four-entry selection set in the static initializer and publishes it through the
 * static selections list. The first entry is a non-null field named typeFieldName. It is followed
 * by three fragments, each with a possible-type list holding only its own type condition. The
 * first fragment carries the three-field cascade list, and the second and third each carry one
 * field that reuses typeFieldName. Every type lookup runs during class initialization, so the
 * schema companion classes must load before this class is first used.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeProvider;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.CustomScalarTypeHolder1;

import unnamed.StringTable8;
import unnamed.StringTable11;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolEpsilon;

public abstract class FragmentSelections2 {
  /**
   * Assigned once by the static block, with the field at index 0 and the three fragments in the
   * order they are built below.
   */
  public static final List selections;

  static {
    // These three fields, each wrapped non-null, become the child selections of the first fragment
    // only.
    CompiledField[] compiledFields = new CompiledField[3];
    // Only the first field uses the CustomScalarDefC3 type. The other two both use the provider's
    // type.
    CompiledNotNullType firstType = new CompiledNotNullType(CustomScalarDefC3.Companion.getType());
    compiledFields[0] = new CompiledField.Builder(StringCatalogNu.decodeChunk5(9872), firstType).build();
    CustomScalarTypeProvider provider = CustomScalarTypeProvider.INSTANCE;
    CompiledNotNullType secondType = new CompiledNotNullType(provider.getType());
    compiledFields[1] = new CompiledField.Builder(StringTable11.decodeChunk5(10186), secondType).build();
    CompiledNotNullType thirdType = new CompiledNotNullType(provider.getType());
    compiledFields[2] = new CompiledField.Builder(StringCatalogBeta.decodeChunk1(10192), thirdType).build();
    // The list keeps array order, so the CustomScalarDefC3 field stays first.
    List cascade = CollectionsKt.listOf(compiledFields);

    CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
    CompiledNotNullType typeOfFirstList = new CompiledNotNullType(scalarType.getType());
    // Decoded once and reused for the top-level field and for both single-field lists, so all
    // three share one field name.
    String typeFieldName = StringTable8.decodeChunk2(5597);
    List firstList = CollectionsKt.listOf(new CompiledField.Builder(typeFieldName, typeOfFirstList).build());
    // This builds a separate CompiledNotNullType and field for the second list, even though its
    // name and inner type match firstList.
    CompiledNotNullType typeOfSecondList = new CompiledNotNullType(scalarType.getType());
    List secondList = CollectionsKt.listOf(new CompiledField.Builder(typeFieldName, typeOfSecondList).build());

    CompiledSelection[] compiledSelections = new CompiledSelection[4];
    CompiledNotNullType typeFieldType = new CompiledNotNullType(scalarType.getType());
    compiledSelections[0] = new CompiledField.Builder(typeFieldName, typeFieldType).build();
    String firstFragmentType = StringPoolEpsilon.decodeChunk1(10459);
    // The possible-type list is a one-element list of the type condition itself, which also holds
    // for the next two fragments.
    compiledSelections[1] = new CompiledFragment.Builder(firstFragmentType, CollectionsKt.listOf(firstFragmentType)).selections(cascade).build();
    String secondFragmentType = StringCatalogDelta.decodeChunk2(10460);
    compiledSelections[2] = new CompiledFragment.Builder(secondFragmentType, CollectionsKt.listOf(secondFragmentType)).selections(firstList).build();
    String thirdFragmentType = StringPoolAlpha.decodeChunk3(10461);
    compiledSelections[3] = new CompiledFragment.Builder(thirdFragmentType, CollectionsKt.listOf(thirdFragmentType)).selections(secondList).build();

    selections = CollectionsKt.listOf(compiledSelections);
  }
}
