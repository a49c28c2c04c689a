/*
 * Builds a two-level selection tree for a union-typed field that takes one variable-bound
 * argument. The inner level has six entries: a non-null leading field and five fragments that
 * share one type condition, each pulling in a selection list defined in another class. The outer
 * level repeats the leading field and wraps that inner list in one more fragment with the same
 * condition. It then adds two fragments for two other type names, each holding the same
 * three-field shape built twice. FieldFactory.withArgument combines the argument, the builder and
 * the outer list into the published selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.CustomScalarTypeHolder3;
import app.graphql.schema.InterfaceTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaInterfaceTypeA;
import app.graphql.schema.UnionOfThreeObjectTypesAlt;

import app.graphql.selections.FieldFactory;
import app.graphql.selections.ItemFields;
import app.graphql.selections.ExtraSelections;
import app.graphql.selections.ListSelections;
import app.graphql.selections.NestedFieldSelections2;
import app.graphql.selections.TitleSelections;

import unnamed.StringTable2;
import unnamed.StringTable6;
import unnamed.StringTable9;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;

public abstract class PlayerDetailSelections {
    /**
     * Filled by a static call during class initialization. That call also reads the static
     * selection lists of the five classes referenced below.
     */
    public static final List<CompiledSelection> selections = _v2Selections();

    private static List _v2Selections() {
        CompiledSelection[] memberSelections = new CompiledSelection[6];
        CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
        CompiledNotNullType leadingType = new CompiledNotNullType(scalar.getType());
        String leadingName = StringTable9.text(5597);
        memberSelections[0] = new CompiledField.Builder(leadingName, leadingType).build();
        String memberTypeName = StringTable6.resolveKey(7525);
        // Fragments 1 through 5 all use memberTypeName as both the condition and the only possible
        // type, so an object of that type receives the union of all five imported lists.
        memberSelections[1] = new CompiledFragment.Builder(memberTypeName, CollectionsKt.listOf(memberTypeName)).selections(
            NestedFieldSelections2.fields
        ).build();
        memberSelections[2] = new CompiledFragment.Builder(memberTypeName, CollectionsKt.listOf(memberTypeName)).selections(
            ItemFields.fields
        ).build();
        memberSelections[3] = new CompiledFragment.Builder(memberTypeName, CollectionsKt.listOf(memberTypeName)).selections(
            ExtraSelections.extraFields
        ).build();
        memberSelections[4] = new CompiledFragment.Builder(memberTypeName, CollectionsKt.listOf(memberTypeName)).selections(
            ListSelections.listSelections
        ).build();
        memberSelections[5] = new CompiledFragment.Builder(memberTypeName, CollectionsKt.listOf(memberTypeName)).selections(
            TitleSelections.selections
        ).build();
        List memberSelectionList = CollectionsKt.listOf(memberSelections);

        CustomScalarType nestedType = scalar.getType();
        String nestedName = StringCatalogTheta.value(1013);
        List firstNestedFields = CollectionsKt.listOf(new CompiledField.Builder(nestedName, nestedType).build());
        CompiledField[] firstFields = new CompiledField[3];
        // Each of the two member field arrays has three entries in a fixed order. First comes the
        // non-null leading field, then a non-null playerId field typed by a second scalar holder,
        // then an interface-typed field carrying a one-field nested selection.
        firstFields[0] = new CompiledField.Builder(leadingName, new CompiledNotNullType(scalar.getType())).build();
        CustomScalarTypeHolder3 playerIdScalar = CustomScalarDefA3.Companion;
        firstFields[1] = new CompiledField.Builder("playerId", new CompiledNotNullType(playerIdScalar.getType())).build();
        InterfaceTypeHolder1 interfaceHolder = SchemaInterfaceTypeA.Companion;
        InterfaceType interfaceType = interfaceHolder.getType();
        String interfaceFieldName = StringTable2.decode(5958);
        // The interface field takes its sub-selection from firstNestedFields, which holds one
        // nullable field named by the key 1013 lookup.
        firstFields[2] = new CompiledField.Builder(interfaceFieldName, interfaceType).selections(firstNestedFields).build();
        List firstFieldList = CollectionsKt.listOf(firstFields);

        // A fresh nested list and fresh field objects are built for the second member rather than
        // reusing firstFieldList, although both have the same names and types.
        List secondNestedFields = CollectionsKt.listOf(new CompiledField.Builder(nestedName, scalar.getType()).build());
        CompiledField[] secondFields = new CompiledField[3];
        secondFields[0] = new CompiledField.Builder(leadingName, new CompiledNotNullType(scalar.getType())).build();
        secondFields[1] = new CompiledField.Builder("playerId", new CompiledNotNullType(playerIdScalar.getType())).build();
        secondFields[2] = new CompiledField.Builder(interfaceFieldName, interfaceHolder.getType()).selections(secondNestedFields).build();
        List secondFieldList = CollectionsKt.listOf(secondFields);

        // Four outer entries: the leading field, the fragment wrapping the six-entry member list,
        // and then the fragments for the type names at keys 7526 and 7527.
        CompiledSelection[] rootSelections = new CompiledSelection[4];
        rootSelections[0] = new CompiledField.Builder(leadingName, new CompiledNotNullType(scalar.getType())).build();
        // Nests the six-entry member list inside another fragment with the same condition, so
        // those selections sit one fragment level below the union field.
        rootSelections[1] = new CompiledFragment.Builder(memberTypeName, CollectionsKt.listOf(memberTypeName)).selections(
            memberSelectionList
        ).build();
        String secondTypeName = StringPoolAlpha.resolveKey(7526);
        rootSelections[2] = new CompiledFragment.Builder(secondTypeName, CollectionsKt.listOf(secondTypeName)).selections(
            firstFieldList
        ).build();
        String thirdTypeName = StringTable2.resolveKey(7527);
        rootSelections[3] = new CompiledFragment.Builder(thirdTypeName, CollectionsKt.listOf(thirdTypeName)).selections(
            secondFieldList
        ).build();
        List rootSelectionList = CollectionsKt.listOf(rootSelections);

        UnionType unionType = UnionOfThreeObjectTypesAlt.Companion.getType();
        CompiledField.Builder builder = new CompiledField.Builder(StringCatalogEpsilon.value(7515), unionType);
        // The variable is named by key 4633, while the argument is named by key 2 from a different
        // lookup.
        CompiledVariable variable = new CompiledVariable(StringPoolBeta.lookup(4633));
        return FieldFactory.withArgument(
            new CompiledArgument(StringCatalogMu.lookup(2), variable, false),
            builder,
            rootSelectionList
        );
    }
}
