/*
 * Builds, once at class load, the compiled selection tree for a non-null list of non-null members
 * of a union type, and publishes it in selections. The static initializer works bottom-up: first
 * the field lists of three type-conditioned fragments, then the list's own selection array of one
 * leading field followed by the three fragments, and last the root field with one variable
 * argument. Each child list must exist before the builder that takes it, which fixes the order of
 * the steps.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.CustomScalarTypeHolder3;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.TripleMemberUnionType;
import app.graphql.schema.AdditionalCustomScalarType;

import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable5;
import unnamed.StringTable12;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogMu;
import unnamed.StringPoolZeta;
import unnamed.StringPoolIota;

import app.graphql.selections.FieldFactory;

public abstract class DetailSelections {
  // Compiled selection set of a non-null list field with three type-conditioned fragments.
  public static final List<CompiledSelection> selections;

  static {
    // The first fragment reads three fields, each wrapped in CompiledNotNullType: keyFieldName, a
    // field of the shared scalar type and a field of a second custom scalar type.
    CompiledField[] firstFragmentFields = new CompiledField[3];
    CustomScalarTypeHolder3 keyScalar = CustomScalarDefA3.Companion;
    CompiledNotNullType keyType = new CompiledNotNullType(keyScalar.getType());
    String keyFieldName = StringTable12.lookup(2391);
    // keyFieldName is looked up once here and reused by all three fragments, so each of them
    // selects a field of that same name.
    firstFragmentFields[0] = new CompiledField.Builder(keyFieldName, keyType).build();
    CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
    CompiledNotNullType secondType = new CompiledNotNullType(scalar.getType());
    String secondFieldName = StringCatalogBeta.lookup(6129);
    firstFragmentFields[1] = new CompiledField.Builder(secondFieldName, secondType).build();
    CompiledNotNullType thirdType = new CompiledNotNullType(AdditionalCustomScalarType.Companion.getType());
    String thirdFieldName = StringCatalogTheta.string(6724);
    firstFragmentFields[2] = new CompiledField.Builder(thirdFieldName, thirdType).build();
    List firstFragmentSelections = CollectionsKt.listOf(firstFragmentFields);
    // The second and third fragments select the same two fields: keyFieldName as non-null, and
    // optionalFieldName left nullable because its scalar type is not wrapped in
    // CompiledNotNullType.
    CompiledField[] secondFragmentFields = new CompiledField[2];
    // Each fragment gets its own CompiledNotNullType instance, even though keyScalar.getType()
    // supplies the same wrapped type each time.
    CompiledNotNullType secondKeyType = new CompiledNotNullType(keyScalar.getType());
    secondFragmentFields[0] = new CompiledField.Builder(keyFieldName, secondKeyType).build();
    CustomScalarType optionalType = scalar.getType();
    String optionalFieldName = StringPoolIota.text(1967);
    secondFragmentFields[1] = new CompiledField.Builder(optionalFieldName, optionalType).build();
    List secondFragmentSelections = CollectionsKt.listOf(secondFragmentFields);
    CompiledField[] thirdFragmentFields = new CompiledField[2];
    CompiledNotNullType thirdKeyType = new CompiledNotNullType(keyScalar.getType());
    thirdFragmentFields[0] = new CompiledField.Builder(keyFieldName, thirdKeyType).build();
    CustomScalarType thirdOptionalType = scalar.getType();
    thirdFragmentFields[1] = new CompiledField.Builder(optionalFieldName, thirdOptionalType).build();
    List thirdFragmentSelections = CollectionsKt.listOf(thirdFragmentFields);
    // Slot 0 is a non-null field selected on every list element. Slots 1 to 3 are fragments that
    // apply only when the element's runtime type matches their condition.
    CompiledSelection[] listSelections = new CompiledSelection[4];
    CompiledNotNullType leadingFieldType = new CompiledNotNullType(scalar.getType());
    String leadingFieldName = StringCatalogMu.text(5597);
    listSelections[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
    String firstTypeCondition = StringCatalogMu.lookup(7886);
    // The possible-types list holds just the condition name, so the fragment matches that single
    // type name only. The other two fragments follow the same pattern.
    List firstPossibleTypes = CollectionsKt.listOf(firstTypeCondition);
    listSelections[1] = new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes).selections(firstFragmentSelections).build();
    String secondTypeCondition = StringTable5.lookup(7887);
    List secondPossibleTypes = CollectionsKt.listOf(secondTypeCondition);
    listSelections[2] = new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes).selections(secondFragmentSelections).build();
    String thirdTypeCondition = StringPoolIota.decode(7888);
    List thirdPossibleTypes = CollectionsKt.listOf(thirdTypeCondition);
    listSelections[3] = new CompiledFragment.Builder(thirdTypeCondition, thirdPossibleTypes).selections(thirdFragmentSelections).build();
    List listSelectionList = CollectionsKt.listOf(listSelections);
    // Read the type from the outside in: a non-null list of non-null TripleMemberUnionType
    // members, so neither the list nor any element may be null.
    CompiledNotNullType listType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TripleMemberUnionType.Companion.getType())));
    String rootFieldName = StringTable2.text(6620);
    CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, listType);
    String variableName = StringTable1.value(2);
    CompiledVariable variable = new CompiledVariable(variableName);
    String argumentName = StringPoolZeta.string(2);
    // The root builder, the list selections and one argument whose value refers to the operation
    // variable named variableName are passed to FieldFactory.withArgument, whose result becomes
    // the published selections.
    selections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), builder, listSelectionList);
  }
}
