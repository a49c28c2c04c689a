/*
 * Builds, once at class initialization, the compiled selection tree for one non-null field of
 * union type with no arguments and stores it in fields. Its children are a non-null scalar field
 * and two inline fragments, each selecting one field; FieldBuilders.withSelections combines the
 * root builder with that list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeDef;

import app.graphql.selections.FieldBuilders;

import unnamed.StringTable3;
import unnamed.StringTable8;
import unnamed.StringTable11;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringPoolKappa;

public abstract class BasicSelections {
   // Compiled selection set of this operation.
   public static final List<CompiledSelection> fields;

   static {
      CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
      // The first fragment's field is wrapped in CompiledNotNullType, while the second fragment's
      // field on the next lines is left nullable.
      CompiledField requiredField = (new CompiledField.Builder(StringTable3.decode(4380), new CompiledNotNullType(scalarType.getType()))).build();
      List fragmentFields = CollectionsKt.listOf(requiredField);
      CompiledField optionalField = (new CompiledField.Builder(StringCatalogDelta.lookup(7305), scalarType.getType())).build();
      List fields2 = CollectionsKt.listOf(optionalField);
      // The order in this array is the order of the selections in the tree: the plain field first,
      // then the fragments. Each fragment's possible types repeat its own type condition.
      List selections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder(StringPoolKappa.resolve(5597), new CompiledNotNullType(scalarType.getType()))).build(), (new CompiledFragment.Builder(StringCatalogEpsilon.get(8961), CollectionsKt.listOf(StringCatalogEpsilon.get(8961)))).selections(fragmentFields).build(), (new CompiledFragment.Builder(StringTable11.resolve(8963), CollectionsKt.listOf(StringTable11.resolve(8963)))).selections(fields2).build()});
      fields = FieldBuilders.withSelections(new CompiledField.Builder(StringTable8.lookup(6249), new CompiledNotNullType(UnionTypeDef.Companion.getType())), selections);
   }
}
