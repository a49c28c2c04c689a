/*
 * Builds, once at class initialization, a three-level chain of single compiled fields ending in
 * two leaf fields, and stores it in fields. Each level is made by FieldBuilders.withSelections
 * from a builder and the list produced one level down, so the chain is assembled innermost first.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ContainerObjectType;
import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.IconEnum;
import app.graphql.schema.ListedObjectTypeSixteen;
import app.graphql.schema.PlainObjectTypeTenth;

import app.graphql.selections.FieldBuilders;

import unnamed.StringTable4;
import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringCatalogGamma;
import unnamed.StringPoolDelta;

public abstract class NestedFieldSelections {
   // Compiled selection set of this operation.
   public static final List<CompiledSelection> fields;

   static {
      CompiledField scalarField = (new CompiledField.Builder(StringTable9.text(1300), new CompiledNotNullType(CustomScalarDefC3.Companion.getType()))).build();
      // The second leaf is typed by the IconEnum companion's type and is non-null like its
      // sibling.
      CompiledField iconField = (new CompiledField.Builder(StringTable8.lookup(5870), new CompiledNotNullType(IconEnum.Companion.getType()))).build();
      List leafFields = CollectionsKt.listOf(new CompiledField[]{scalarField, iconField});
      // This middle field's list type is not wrapped in CompiledNotNullType, so the list and its
      // items may be null, while the field above it is non-null.
      List fields2 = FieldBuilders.withSelections(new CompiledField.Builder(StringPoolDelta.text(3764), new CompiledListType(PlainObjectTypeTenth.Companion.getType())), leafFields);
      List fields3 = FieldBuilders.withSelections(new CompiledField.Builder(StringCatalogGamma.get(3563), new CompiledNotNullType(ContainerObjectType.Companion.getType())), fields2);
      fields = FieldBuilders.withSelections(new CompiledField.Builder(StringTable4.get(7766), ListedObjectTypeSixteen.Companion.getType()), fields3);
   }
}
