/*
 * Builds, once at class initialization, the Apollo compiled selection tree for one field of union
 * type that takes a single argument bound to an operation variable, and publishes it in the static
 * fields list. The union field's children are a non-null scalar field followed by three inline
 * fragments, each with a possible-types list holding only its own type condition. Child lists are
 * built first because each builder needs them before build().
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
import app.graphql.schema.SchemaUnionType;

import app.graphql.selections.FieldFactory;

import unnamed.StringTable3;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogMu;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;

public abstract class ArgumentedSelections {
   // Compiled selection set of this operation.
   public static final List<CompiledSelection> fields;

   static {
      // Selections for the first fragment: a single nullable field typed by the CustomScalarDefC3
      // companion's type.
      List fragmentFields = CollectionsKt.listOf((new CompiledField.Builder(StringPoolEpsilon.decode(7397), CustomScalarDefC3.Companion.getType())).build());
      CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
      CompiledField firstOptionalField = (new CompiledField.Builder(StringCatalogMu.resolve(7305), scalarType.getType())).build();
      List fields2 = CollectionsKt.listOf(firstOptionalField);
      // Built separately from firstOptionalField with the same name and type, so the second and
      // third fragments each hold their own field object.
      CompiledField secondOptionalField = (new CompiledField.Builder(StringCatalogMu.resolve(7305), scalarType.getType())).build();
      List fields3 = CollectionsKt.listOf(secondOptionalField);
      List selections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder(StringTable3.get(5597), new CompiledNotNullType(scalarType.getType()))).build(), (new CompiledFragment.Builder(StringPoolZeta.decode(7508), CollectionsKt.listOf(StringPoolZeta.decode(7508)))).selections(fragmentFields).build(), (new CompiledFragment.Builder(StringTable3.lookup(7509), CollectionsKt.listOf(StringTable3.lookup(7509)))).selections(fields2).build(), (new CompiledFragment.Builder(StringCatalogKappa.lookup(7510), CollectionsKt.listOf(StringCatalogKappa.lookup(7510)))).selections(fields3).build()});
      CompiledField.Builder builder = new CompiledField.Builder(StringPoolEta.get(6690), new CompiledNotNullType(SchemaUnionType.Companion.getType()));
      CompiledVariable variable = new CompiledVariable(StringCatalogDelta.get(2));
      // The argument's value is the CompiledVariable rather than a literal, so it is taken from
      // the operation's variables; false leaves it unmarked as a key argument. The builder and
      // child list go to FieldFactory.withArgument, whose result becomes fields.
      fields = FieldFactory.withArgument(new CompiledArgument(StringCatalogDelta.lookup(2), variable, false), builder, selections);
   }
}
