/*
 * Assembles at class load the compiled selections for one union-typed field that takes a single
 * variable argument. The union's selections are a non-null leading field plus two fragments, each
 * guarded by one type name and carrying one field. The root field and its argument are joined last
 * through FieldFactory.withArgument.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.EnumType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.EnumTypeHolder;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaUnionType;

import unnamed.StringCatalogZeta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolGamma;
import unnamed.StringPoolEta;

import app.graphql.selections.FieldFactory;

public abstract class ItemSelections2 {
  // Compiled selection set of a union field taking one variable argument.
  public static final List<CompiledSelection> selections;

  static {
    // sharedName serves twice: as the field name in the first fragment and, further down, as the
    // name of the variable bound to the root argument.
    CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
    CompiledNotNullType sharedFieldType = new CompiledNotNullType(scalar.getType());
    String sharedName = StringPoolGamma.get(6168);
    List firstFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(sharedName, sharedFieldType).build());
    // The enum field is not wrapped in CompiledNotNullType, so the response may hold null for it,
    // unlike the scalar fields here.
    EnumType enumType = EnumTypeHolder.Companion.getType();
    String enumFieldName = StringPoolAlpha.decode(4428);
    List secondFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(enumFieldName, enumType).build());
    // Index 0 is read for every member of the union. Indexes 1 and 2 apply only when the runtime
    // type name equals their single possible type.
    CompiledSelection[] unionSelections = new CompiledSelection[3];
    CompiledNotNullType leadingFieldType = new CompiledNotNullType(scalar.getType());
    String leadingFieldName = StringPoolAlpha.get(5597);
    unionSelections[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
    String firstTypeCondition = StringCatalogEta.value(7426);
    List firstPossibleTypes = CollectionsKt.listOf(firstTypeCondition);
    unionSelections[1] = new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes).selections(firstFragmentFields).build();
    String secondTypeCondition = StringCatalogLambda.string(7427);
    List secondPossibleTypes = CollectionsKt.listOf(secondTypeCondition);
    unionSelections[2] = new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes).selections(secondFragmentFields).build();
    List unionSelectionList = CollectionsKt.listOf(unionSelections);
    // The union type is used unwrapped, so the root field itself is nullable.
    UnionType unionType = SchemaUnionType.Companion.getType();
    String rootFieldName = StringPoolEta.text(9372);
    CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, unionType);
    CompiledVariable variable = new CompiledVariable(sharedName);
    String argumentName = StringCatalogZeta.decode(6168);
    // The argument's value is a CompiledVariable rather than a literal, so the actual value comes
    // from the operation's variables when the query runs.
    selections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), builder, unionSelectionList);
  }
}
