/*
 * Builds, once when the class initializes, a selection list for one union-typed field that takes
 * two variable arguments. Under the union it selects a non-null scalar and two inline fragments,
 * each limited to a single type name. One fragment reads a non-null wrapper object, whose
 * sub-selection comes from FieldBuilders.withSelections over a node list that reuses
 * NodeSelections2.selections. The other reads a field with a constant true argument, an interface
 * field, and the scalar again. The lists are built from the leaves upward because each builder
 * needs its finished child list.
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

import app.graphql.schema.LoginFailureCause;
import app.graphql.schema.ObjectTypeOneInterfaceAlt;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaInterfaceTypeA;
import app.graphql.schema.UnionTypeK52;

import app.graphql.selections.FieldBuilders;
import app.graphql.selections2.NodeSelections2;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogNu;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolIota;
import unnamed.StringPoolTheta;
import unnamed.StringTable12;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable7;
import unnamed.StringTable9;

public abstract class UnionSelections {
    public static final List<CompiledSelection> selections;

    static {
        // The node list comes first because the wrapper field needs it as its sub-selection. Slot
        // 0 is a field and slot 1 a fragment, so the array is typed CompiledSelection.
        CompiledSelection[] nodeSelections = new CompiledSelection[2];
        CustomScalarTypeHolder1 schemaScalar = SchemaCustomScalarType.Companion;
        // idName is reused for three non-null fields at different levels (here, in memberFields,
        // and at the top of the union), and each gets its own wrapper instance.
        CompiledNotNullType idType = new CompiledNotNullType(schemaScalar.getType());
        String idName = StringPoolIota.resolveString(5597);
        nodeSelections[0] = new CompiledField.Builder(idName, idType).build();
        String nodeTypeCondition = StringTable12.decodeChunk3(12907);
        List nodePossibleTypes = CollectionsKt.listOf(nodeTypeCondition);
        // The node fragment lists only its own type condition. It takes its fields from the shared
        // NodeSelections2.selections list.
        nodeSelections[1] = new CompiledFragment.Builder(nodeTypeCondition, nodePossibleTypes)
                .selections(NodeSelections2.selections).build();
        List nodeSelectionList = CollectionsKt.listOf(nodeSelections);
        CompiledNotNullType wrapperType = new CompiledNotNullType(ObjectTypeOneInterfaceAlt.Companion.getType());
        String wrapperName = StringPoolTheta.lookupString(800);
        // withSelections gets the unbuilt wrapper builder together with the node list, and
        // whatever list it returns becomes the first union fragment's selections.
        List wrapperSelections = FieldBuilders.withSelections(new CompiledField.Builder(wrapperName, wrapperType),
                nodeSelectionList);

        CustomScalarType interfaceIdType = schemaScalar.getType();
        String interfaceIdName = StringTable2.decodeChunk3(1013);
        // This list holds the selections for the interface field in memberFields[1]: one nullable
        // scalar.
        List interfaceSelections = CollectionsKt.listOf(new CompiledField.Builder(interfaceIdName, interfaceIdType).build());

        CompiledField[] memberFields = new CompiledField[3];
        CompiledNotNullType flaggedType = new CompiledNotNullType(LoginFailureCause.ProfileIdFactory.getType());
        String flaggedName = StringCatalogKappa.decodeKey(1643);
        CompiledField.Builder flaggedBuilder = new CompiledField.Builder(flaggedName, flaggedType);
        // This is a literal, not a CompiledVariable, so the argument is fixed at true and does not
        // depend on the operation's variables.
        Boolean flagValue = Boolean.TRUE;
        String flagArgumentName = StringCatalogEta.decodeKey(12975);
        memberFields[0] = flaggedBuilder
                .arguments(CollectionsKt.listOf(new CompiledArgument(flagArgumentName, flagValue, false)))
                .build();
        InterfaceType interfaceType = SchemaInterfaceTypeA.Companion.getType();
        String interfaceName = StringTable3.decodeChunk3(1967);
        memberFields[1] = new CompiledField.Builder(interfaceName, interfaceType).selections(interfaceSelections).build();
        CompiledNotNullType memberIdType = new CompiledNotNullType(schemaScalar.getType());
        memberFields[2] = new CompiledField.Builder(idName, memberIdType).build();
        List memberSelections = CollectionsKt.listOf(memberFields);

        // Slot 0 is read for every union member, while slots 1 and 2 apply only when the object's
        // type name matches that fragment's single possible type.
        CompiledSelection[] unionSelections = new CompiledSelection[3];
        CompiledNotNullType unionIdType = new CompiledNotNullType(schemaScalar.getType());
        unionSelections[0] = new CompiledField.Builder(idName, unionIdType).build();
        String wrapperTypeCondition = StringCatalogBeta.findKey(9241);
        List wrapperPossibleTypes = CollectionsKt.listOf(wrapperTypeCondition);
        unionSelections[1] = new CompiledFragment.Builder(wrapperTypeCondition, wrapperPossibleTypes)
                .selections(wrapperSelections).build();
        String memberTypeCondition = StringPoolEpsilon.lookupString(9242);
        List memberPossibleTypes = CollectionsKt.listOf(memberTypeCondition);
        unionSelections[2] = new CompiledFragment.Builder(memberTypeCondition, memberPossibleTypes)
                .selections(memberSelections).build();
        List unionSelectionList = CollectionsKt.listOf(unionSelections);

        UnionType unionType = UnionTypeK52.Companion.getType();
        String unionName = StringCatalogAlpha.lookupKey(9089);
        CompiledField.Builder unionBuilder = new CompiledField.Builder(unionName, unionType);
        // The arguments keep this array's order. Both take their values from operation variables
        // whose names are looked up separately from the argument names.
        CompiledArgument[] arguments = new CompiledArgument[2];
        String firstVariableName = StringTable7.decodeChunk3(6050);
        CompiledVariable firstVariable = new CompiledVariable(firstVariableName);
        String firstArgumentName = StringTable9.decodeChunk3(6050);
        arguments[0] = new CompiledArgument(firstArgumentName, firstVariable, false);
        String secondVariableName = StringCatalogNu.resolveKey(6053);
        CompiledVariable secondVariable = new CompiledVariable(secondVariableName);
        String secondArgumentName = StringTable9.decodeChunk3(6053);
        arguments[1] = new CompiledArgument(secondArgumentName, secondVariable, false);
        // There is only one field at the top level, and the type argument lets the built
        // CompiledField go into a List<CompiledSelection>.
        selections = CollectionsKt.<CompiledSelection>listOf(unionBuilder.arguments(CollectionsKt.listOf(arguments))
                .selections(unionSelectionList).build());
    }
}
