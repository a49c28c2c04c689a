/*
 * Builds, once at class initialization, a four-level compiled selection tree under one root field
 * and stores it in fields. The tree is assembled bottom-up: the innermost list of fragments is
 * built first, then wrapped by a non-null abstract-typed field, then by a non-null list of
 * objects, then by an inline fragment under the root. Reading the static fields of
 * NestedFieldSelections2, ItemFields, ExtraSelections and TitleSelections makes the JVM initialize
 * those classes before this one's list is complete.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.AbstractTypeDef;
import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.ListedObjectTypeSixteen;
import app.graphql.schema.ObjectTypeLeaf;
import app.graphql.schema.ScalarTypeDef;
import app.graphql.schema.SchemaCustomScalarType;

import app.graphql.selections.ExtraSelections;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.ItemFields;
import app.graphql.selections.NestedFieldSelections2;
import app.graphql.selections.TitleSelections;

import unnamed.StringTable8;
import unnamed.StringPoolZeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogZeta;

public abstract class FragmentSelections {
   // Compiled selection set of this operation.
   public static final List<CompiledSelection> fields;

   static {
      CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
      CompiledField leadingField = (new CompiledField.Builder(StringCatalogLambda.lookup(5597), new CompiledNotNullType(scalarType.getType()))).build();
      // Four inline fragments share one type condition but take their selections from four
      // different shared lists, so a change to any of those lists changes this tree too.
      List fragmentSelections = CollectionsKt.listOf(new CompiledSelection[]{leadingField, (new CompiledFragment.Builder(StringCatalogKappa.resolve(7525), CollectionsKt.listOf(StringCatalogKappa.resolve(7525)))).selections(NestedFieldSelections2.fields).build(), (new CompiledFragment.Builder(StringCatalogKappa.resolve(7525), CollectionsKt.listOf(StringCatalogKappa.resolve(7525)))).selections(ItemFields.fields).build(), (new CompiledFragment.Builder(StringCatalogKappa.resolve(7525), CollectionsKt.listOf(StringCatalogKappa.resolve(7525)))).selections(ExtraSelections.extraFields).build(), (new CompiledFragment.Builder(StringCatalogKappa.resolve(7525), CollectionsKt.listOf(StringCatalogKappa.resolve(7525)))).selections(TitleSelections.selections).build()});
      CompiledField scalarField = (new CompiledField.Builder(StringCatalogZeta.resolve(5749), new CompiledNotNullType(ScalarTypeDef.Companion.getType()))).build();
      // Only this field of the pair carries child selections; scalarField beside it is a leaf.
      CompiledField nestedField = (new CompiledField.Builder(StringTable8.decode(5754), new CompiledNotNullType(AbstractTypeDef.Companion.getType()))).selections(fragmentSelections).build();
      List innerFields = CollectionsKt.listOf(new CompiledField[]{scalarField, nestedField});
      CompiledField keyField = (new CompiledField.Builder(StringPoolZeta.resolve(1300), new CompiledNotNullType(CustomScalarDefC3.Companion.getType()))).build();
      // The type is a non-null list whose items are also non-null, so neither the list nor any
      // entry may be null; each item selects innerFields.
      CompiledField listField = (new CompiledField.Builder(StringCatalogDelta.resolve(5955), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeLeaf.Companion.getType()))))).selections(innerFields).build();
      List fields2 = CollectionsKt.listOf(new CompiledField[]{keyField, listField});
      CompiledField trailingField = (new CompiledField.Builder(StringCatalogLambda.lookup(5597), new CompiledNotNullType(scalarType.getType()))).build();
      List selections = CollectionsKt.listOf(new CompiledSelection[]{trailingField, (new CompiledFragment.Builder(StringPoolZeta.resolve(12916), CollectionsKt.listOf(StringPoolZeta.resolve(12916)))).selections(fields2).build()});
      // The root type is not wrapped in CompiledNotNullType, so the root field is nullable, unlike
      // every field built in this file beneath it.
      fields = FieldBuilders.withSelections(new CompiledField.Builder(StringCatalogGamma.get(7766), ListedObjectTypeSixteen.Companion.getType()), selections);
   }
}
