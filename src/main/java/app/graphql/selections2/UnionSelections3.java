/*
 * Builds at class load the compiled selection tree for a nullable union field that takes three
 * variable arguments. Construction runs from the deepest level up: first the leaf field lists,
 * then the inner union's selections (__typename plus two fragments), then two outer fragments, one
 * of which embeds the inner union as a non-null field, and last the root field. Both union levels
 * select __typename first, so each response object carries the type name its fragments are matched
 * against. The root field is built directly with builder.arguments and selections rather than
 * through FieldFactory.withArgument.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.EnumType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionOfTwoObjectTypesAlt;
import app.graphql.schema.EnumTypeRegistry;
import app.graphql.schema.NestedUnionType;
import app.graphql.schema.ObjectTypeRef;
import app.graphql.schema.PairInterfaceWithImplementsObjectType;
import app.graphql.schema.AuxiliaryEnumType;
import app.graphql.schema.CustomScalarTypeAuxiliary;
import app.graphql.schema.ObjectTypeExtra;

import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable6;
import unnamed.StringTable12;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolGamma;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;
import unnamed.StringPoolTheta;
import unnamed.StringPoolIota;

public abstract class UnionSelections3 {
  // Compiled selection set of a union field with three variable arguments and nested unions.
  public static final List<CompiledSelection> selections;

  static {
    // Nearly every scalar field below uses this type. Whether it is wrapped in CompiledNotNullType
    // decides each field's nullability.
    CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
    CompiledNotNullType nestedKeyType = new CompiledNotNullType(scalar.getType());
    String nestedKeyName = StringPoolZeta.string(6143);
    // This single non-null field is later selected under the extraFieldName object field of the
    // first outer fragment.
    List nestedObjectFields = CollectionsKt.listOf(new CompiledField.Builder(nestedKeyName, nestedKeyType).build());
    CompiledNotNullType sharedFieldType = new CompiledNotNullType(scalar.getType());
    // sharedName names a field in the first inner fragment and also the variable bound to the
    // third root argument.
    String sharedName = StringTable6.string(6046);
    List firstInnerFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(sharedName, sharedFieldType).build());
    CustomScalarType optionalType = scalar.getType();
    // optionalFieldName is selected as nullable under objectFieldName in both the second inner
    // fragment and the second outer fragment, each time with its own list.
    String optionalFieldName = StringPoolGamma.value(1013);
    List firstObjectFields = CollectionsKt.listOf(new CompiledField.Builder(optionalFieldName, optionalType).build());
    CompiledField[] secondInnerFragmentFields = new CompiledField[2];
    EnumType enumType = EnumTypeRegistry.Companion.getType();
    String enumFieldName = StringCatalogEpsilon.lookup(4428);
    secondInnerFragmentFields[0] = new CompiledField.Builder(enumFieldName, enumType).build();
    // One companion supplies the object type for objectFieldName in both the second inner fragment
    // and the second outer fragment, so both select the same field name on the same object type.
    ObjectTypeRef objectCompanion = PairInterfaceWithImplementsObjectType.Companion;
    ObjectType objectType = objectCompanion.getType();
    String objectFieldName = StringCatalogEpsilon.get(7486);
    // Object-typed fields take their sub-selections through selections(...), so the leaf list they
    // receive must already be built.
    secondInnerFragmentFields[1] = new CompiledField.Builder(objectFieldName, objectType).selections(firstObjectFields).build();
    List secondInnerFragmentSelections = CollectionsKt.listOf(secondInnerFragmentFields);
    CompiledSelection[] innerSelections = new CompiledSelection[3];
    CompiledNotNullType innerTypeNameType = new CompiledNotNullType(scalar.getType());
    // The non-null __typename comes first, so each inner union value reports its concrete type for
    // matching against the two fragments that follow.
    innerSelections[0] = new CompiledField.Builder("__typename", innerTypeNameType).build();
    String firstInnerCondition = StringPoolGamma.lookup(8290);
    List firstInnerPossibleTypes = CollectionsKt.listOf(firstInnerCondition);
    innerSelections[1] = new CompiledFragment.Builder(firstInnerCondition, firstInnerPossibleTypes).selections(firstInnerFragmentFields).build();
    String secondInnerCondition = StringPoolTheta.get(8291);
    List secondInnerPossibleTypes = CollectionsKt.listOf(secondInnerCondition);
    innerSelections[2] = new CompiledFragment.Builder(secondInnerCondition, secondInnerPossibleTypes).selections(secondInnerFragmentSelections).build();
    List innerSelectionList = CollectionsKt.listOf(innerSelections);
    // The first outer fragment holds a nullable auxiliary scalar, a nullable object selecting
    // nestedObjectFields, and the non-null nested union carrying the whole inner selection list.
    CompiledField[] firstOuterFragmentFields = new CompiledField[3];
    CustomScalarType auxiliaryType = CustomScalarTypeAuxiliary.Companion.getType();
    String auxiliaryFieldName = StringPoolEta.string(8690);
    firstOuterFragmentFields[0] = new CompiledField.Builder(auxiliaryFieldName, auxiliaryType).build();
    ObjectType extraType = ObjectTypeExtra.Companion.getType();
    String extraFieldName = StringTable12.string(8691);
    firstOuterFragmentFields[1] = new CompiledField.Builder(extraFieldName, extraType).selections(nestedObjectFields).build();
    CompiledNotNullType nestedUnionType = new CompiledNotNullType(NestedUnionType.Companion.getType());
    String nestedUnionFieldName = StringCatalogKappa.get(5951);
    // The nested union field takes the entire inner tree here, which is why innerSelectionList has
    // to be complete before this step.
    firstOuterFragmentFields[2] = new CompiledField.Builder(nestedUnionFieldName, nestedUnionType).selections(innerSelectionList).build();
    List firstOuterFragmentSelections = CollectionsKt.listOf(firstOuterFragmentFields);
    CustomScalarType secondOptionalType = scalar.getType();
    // The second outer fragment gets a fresh list instead of reusing firstObjectFields, although
    // it selects the same nullable field name.
    List secondObjectFields = CollectionsKt.listOf(new CompiledField.Builder(optionalFieldName, secondOptionalType).build());
    CompiledField[] secondOuterFragmentFields = new CompiledField[2];
    CompiledNotNullType auxiliaryEnumType = new CompiledNotNullType(AuxiliaryEnumType.Companion.getType());
    String auxiliaryEnumFieldName = StringCatalogAlpha.text(198);
    secondOuterFragmentFields[0] = new CompiledField.Builder(auxiliaryEnumFieldName, auxiliaryEnumType).build();
    ObjectType secondObjectType = objectCompanion.getType();
    secondOuterFragmentFields[1] = new CompiledField.Builder(objectFieldName, secondObjectType).selections(secondObjectFields).build();
    List secondOuterFragmentSelections = CollectionsKt.listOf(secondOuterFragmentFields);
    CompiledSelection[] outerSelections = new CompiledSelection[3];
    CompiledNotNullType outerTypeNameType = new CompiledNotNullType(scalar.getType());
    outerSelections[0] = new CompiledField.Builder("__typename", outerTypeNameType).build();
    String firstOuterCondition = StringPoolZeta.string(8589);
    List firstOuterPossibleTypes = CollectionsKt.listOf(firstOuterCondition);
    outerSelections[1] = new CompiledFragment.Builder(firstOuterCondition, firstOuterPossibleTypes).selections(firstOuterFragmentSelections).build();
    String secondOuterCondition = StringPoolIota.string(8590);
    List secondOuterPossibleTypes = CollectionsKt.listOf(secondOuterCondition);
    outerSelections[2] = new CompiledFragment.Builder(secondOuterCondition, secondOuterPossibleTypes).selections(secondOuterFragmentSelections).build();
    List outerSelectionList = CollectionsKt.listOf(outerSelections);
    UnionType rootType = UnionOfTwoObjectTypesAlt.Companion.getType();
    String rootFieldName = StringTable2.text(8206);
    CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootType);
    // All three arguments are bound to variables. In array order they are firstArgumentName, the
    // literal gamerAccessToken name, and thirdArgumentName.
    CompiledArgument[] arguments = new CompiledArgument[3];
    String firstVariableName = StringCatalogAlpha.string(4673);
    CompiledVariable firstVariable = new CompiledVariable(firstVariableName);
    String firstArgumentName = StringTable1.get(4673);
    arguments[0] = new CompiledArgument(firstArgumentName, firstVariable, false);
    String accessTokenVariableName = StringCatalogGamma.get(6204);
    CompiledVariable accessTokenVariable = new CompiledVariable(accessTokenVariableName);
    arguments[1] = new CompiledArgument("gamerAccessToken", accessTokenVariable, false);
    // The third argument reuses sharedName as its variable name, so that string appears both as a
    // selected field and as a variable reference.
    CompiledVariable thirdVariable = new CompiledVariable(sharedName);
    String thirdArgumentName = StringCatalogEta.value(12935);
    arguments[2] = new CompiledArgument(thirdArgumentName, thirdVariable, false);
    // The root is assembled here: the arguments and the outer selection list are set on the
    // builder, and the built field is wrapped in a one-element list that becomes selections.
    selections = CollectionsKt.<CompiledSelection>listOf(builder.arguments(CollectionsKt.listOf(arguments)).selections(outerSelectionList).build());
  }
}
