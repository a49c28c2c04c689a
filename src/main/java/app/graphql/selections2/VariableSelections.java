/*
 * Builds, once at class initialization, the compiled selection tree for one non-null union-typed
 * field that takes a variable-bound argument, and stores it in fields. Its children are a non-null
 * scalar field and two inline fragments: the first selects a non-null field, the second a nullable
 * one. FieldFactory.withArgument receives the argument, the root builder and that child list, and
 * its result is published.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeTwo2;

import app.graphql.selections.FieldFactory;

import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable12;
import unnamed.StringCatalogBeta;
import unnamed.StringPoolEta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogMu;

public abstract class VariableSelections {
   // Compiled selection set of this operation.
   public static final List<CompiledSelection> fields;

   static {
      List fragmentFields = CollectionsKt.listOf((new CompiledField.Builder(StringCatalogBeta.read(6962), new CompiledNotNullType(CustomScalarDefC3.Companion.getType()))).build());
      CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
      CompiledField labelField = (new CompiledField.Builder(StringPoolEta.get(7305), scalarType.getType())).build();
      List labels = CollectionsKt.listOf(labelField);
      // Each fragment's possible-types list holds only its own type condition, built from the same
      // lookup call twice.
      List selections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder(StringCatalogTheta.text(5597), new CompiledNotNullType(scalarType.getType()))).build(), (new CompiledFragment.Builder(StringCatalogIota.decode(7456), CollectionsKt.listOf(StringCatalogIota.decode(7456)))).selections(fragmentFields).build(), (new CompiledFragment.Builder(StringTable12.decode(7457), CollectionsKt.listOf(StringTable12.decode(7457)))).selections(labels).build()});
      CompiledField.Builder builder = new CompiledField.Builder(StringCatalogMu.lookup(6731), new CompiledNotNullType(UnionTypeTwo2.Companion.getType()));
      CompiledVariable variable = new CompiledVariable(StringTable4.text(2));
      // false keeps the argument unmarked as a key argument. Its value is the CompiledVariable, so
      // it is taken from the operation's variables at execution rather than fixed here.
      fields = FieldFactory.withArgument(new CompiledArgument(StringTable3.text(2), variable, false), builder, selections);
   }
}
