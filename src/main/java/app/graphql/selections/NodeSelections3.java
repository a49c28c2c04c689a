/*
 * Builds a three-field root selection set from the inside out. Leaf scalar lists are made first,
 * then the fragments and nested sets that embed them, and last the root fields that hold those
 * sets, because every builder needs its list to exist already. The interface root field carries
 * two fragments on one type condition, one of them reusing EdgeSelections. The union root field
 * carries a fragment reusing FragmentSelections across twenty-four possible types. The object root
 * field's body comes from FieldFactory.withArgument, built around an aliased field that takes a
 * variable argument.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ContentUnionType;
import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.CustomScalarTypeProvider;
import app.graphql.schema.ExtendedInterfaceType;
import app.graphql.schema.IntScalarHolder;
import app.graphql.schema.ListElementObjectType;
import app.graphql.schema.ObjectTypeOneInterfaceZeta;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.RequiredScalarDefinition;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringTable10;
import unnamed.StringTable11;
import unnamed.StringTable12;
import unnamed.StringTable2;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringTable9;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolEta;
import unnamed.StringPoolKappa;
import unnamed.StringPoolTheta;

public abstract class NodeSelections3 {
    /**
     * Assigned once in the static initializer. Its root fields sit in index order: the interface
     * field, then the union field, then the object container field.
     */
    public static final List selections;

    static {
        // These three nullable scalar fields become the per-element selections of the list field
        // at index 4 of fragmentFields.
        CompiledField[] innerFields = new CompiledField[3];
        // primaryScalar is used again at index 0 of fragmentFields, where it is wrapped as
        // non-null. The same scalar type is therefore optional inside list elements and required
        // one level up.
        CustomScalarTypeProvider primaryScalar = CustomScalarDefC3.Companion;
        CustomScalarType primaryType = primaryScalar.customScalarType();
        String primaryName = StringTable7.decodeChunk1(1300);
        innerFields[0] = new CompiledField.Builder(primaryName, primaryType).build();
        // schemaScalar supplies several fields: a nullable one here and at fragmentFields index 3,
        // and the non-null leading field of each of the three nested sets below.
        CustomScalarTypeHolder1 schemaScalar = SchemaCustomScalarType.Companion;
        CustomScalarType schemaType = schemaScalar.getType();
        String schemaName = StringTable5.decodeChunk3(5416);
        innerFields[1] = new CompiledField.Builder(schemaName, schemaType).build();
        CustomScalarType definitionType = CustomScalarTypeDefinition.Companion.getType();
        String definitionName = StringCatalogTheta.decodeChunk2(12092);
        innerFields[2] = new CompiledField.Builder(definitionName, definitionType).build();
        List innerFieldList = CollectionsKt.listOf(innerFields);
        CompiledField[] fragmentFields = new CompiledField[5];
        CompiledNotNullType requiredPrimaryType = new CompiledNotNullType(primaryScalar.customScalarType());
        String requiredPrimaryName = StringPoolEta.decodeChunk2(4901);
        fragmentFields[0] = new CompiledField.Builder(requiredPrimaryName, requiredPrimaryType).build();
        CompiledNotNullType intType = new CompiledNotNullType(IntScalarHolder.Companion.getType());
        String intName = StringCatalogKappa.decodeChunk4(11857);
        fragmentFields[1] = new CompiledField.Builder(intName, intType).build();
        CompiledNotNullType requiredDefinitionType = new CompiledNotNullType(RequiredScalarDefinition.Companion.getType());
        String requiredDefinitionName = StringCatalogTheta.decodeChunk2(5697);
        fragmentFields[2] = new CompiledField.Builder(requiredDefinitionName, requiredDefinitionType).build();
        CustomScalarType optionalSchemaType = schemaScalar.getType();
        String optionalSchemaName = StringPoolEta.decodeChunk4(5894);
        fragmentFields[3] = new CompiledField.Builder(optionalSchemaName, optionalSchemaType).build();
        // The list type is not wrapped non-null, so the field itself may be null. innerFieldList
        // is applied to each element of the list.
        CompiledListType listType = new CompiledListType(ListElementObjectType.Companion.getType());
        String listName = StringPoolTheta.decodeChunk4(11433);
        fragmentFields[4] = new CompiledField.Builder(listName, listType).selections(innerFieldList).build();
        List fragmentFieldList = CollectionsKt.listOf(fragmentFields);
        // A leading non-null field followed by two fragments that share fragmentCondition. Each
        // fragment gets its own one-element possible-types list, so both apply only when the
        // runtime type name equals that condition. Between them they add fragmentFields and the
        // EdgeSelections fields.
        CompiledSelection[] interfaceSelections = new CompiledSelection[3];
        CompiledNotNullType leadingType = new CompiledNotNullType(schemaScalar.getType());
        String leadingName = StringTable12.decodeChunk3(5597);
        interfaceSelections[0] = new CompiledField.Builder(leadingName, leadingType).build();
        String fragmentCondition = StringPoolAlpha.decodeChunk5(11442);
        List conditionList = CollectionsKt.listOf(fragmentCondition);
        interfaceSelections[1] = new CompiledFragment.Builder(fragmentCondition, conditionList).selections(fragmentFieldList).build();
        List repeatedConditionList = CollectionsKt.listOf(fragmentCondition);
        interfaceSelections[2] = new CompiledFragment.Builder(fragmentCondition, repeatedConditionList).selections(EdgeSelections.selections).build();
        List interfaceSelectionList = CollectionsKt.listOf(interfaceSelections);
        // The union set repeats the leading field under the same leadingName, then adds one
        // fragment whose condition is matched against a separate list of twenty-four type names.
        CompiledSelection[] unionSelections = new CompiledSelection[2];
        CompiledNotNullType unionLeadingType = new CompiledNotNullType(schemaScalar.getType());
        unionSelections[0] = new CompiledField.Builder(leadingName, unionLeadingType).build();
        // The twenty-four possible type names are built inline, and listOf keeps them in this
        // order.
        List possibleTypes = CollectionsKt.listOf(new String[]{StringTable11.decodeChunk2(12931),
                StringTable2.decodeChunk3(12932),
                StringTable2.decodeChunk3(12933),
                StringTable7.decodeChunk2(12934),
                StringCatalogEpsilon.decodeChunk1(12936),
                StringTable10.decodeChunk1(12937),
                StringPoolAlpha.decodeChunk6(10384),
                StringCatalogAlpha.decodeChunk2(12938),
                StringCatalogLambda.decodeChunk4(10385),
                StringCatalogEta.decodeChunk1(10386),
                StringPoolAlpha.decodeChunk6(12939),
                StringTable7.decodeChunk6(12940),
                StringCatalogKappa.decodeChunk6(12941),
                StringPoolEta.decodeChunk5(1135),
                StringTable4.decodeChunk4(1133),
                StringTable9.decodeChunk4(12942), StringCatalogZeta.decodeChunk2(1131),
                StringCatalogDelta.resolveKey(12943),
                StringTable5.decodeChunk5(12944),
                StringTable6.decodeChunk1(12945),
                StringCatalogEta.decodeChunk5(12947),
                StringPoolAlpha.decodeChunk6(12949),
                StringPoolTheta.decodeChunk6(12950),
                StringCatalogIota.decodeChunk4(12951)});
        String unionCondition = StringPoolKappa.decodeChunk5(12952);
        // FragmentSelections.selections is read here, so that class is initialized first and its
        // list exists before it is embedded.
        unionSelections[1] = new CompiledFragment.Builder(unionCondition, possibleTypes).selections(FragmentSelections.selections).build();
        List unionSelectionList = CollectionsKt.listOf(unionSelections);
        // A third nested set follows the same pattern of leading field then fragment, but its
        // fragment body is BasicSelections.fields rather than a selections list.
        CompiledSelection[] aliasedSelections = new CompiledSelection[2];
        CompiledNotNullType aliasedLeadingType = new CompiledNotNullType(schemaScalar.getType());
        aliasedSelections[0] = new CompiledField.Builder(leadingName, aliasedLeadingType).build();
        String aliasedCondition = StringPoolEta.decodeChunk6(12906);
        List aliasedConditionList = CollectionsKt.listOf(aliasedCondition);
        aliasedSelections[1] = new CompiledFragment.Builder(aliasedCondition, aliasedConditionList).selections(BasicSelections.fields).build();
        List aliasedSelectionList = CollectionsKt.listOf(aliasedSelections);
        // aliased object field that takes a variable argument
        ObjectType aliasedObjectType = PlainObjectTypeSixth.Companion.getType();
        String aliasedFieldName = StringTable7.decodeChunk2(8108);
        // alias sets the response key under which this field's value appears, while
        // aliasedFieldName stays the schema field name. The builder is not built here; it is
        // handed to FieldFactory unfinished.
        CompiledField.Builder aliasedBuilder = new CompiledField.Builder(aliasedFieldName, aliasedObjectType)
                .alias(StringCatalogDelta.decodeChunk6(58));
        String variableName = StringCatalogIota.resolveKey(6253);
        // CompiledVariable carries only the variable name. The actual value comes from the
        // operation's variables when the argument is resolved.
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = StringCatalogBeta.decodeChunk5(5824);
        // The false flag marks this argument as not a key argument. FieldFactory.withArgument
        // receives the argument, the alias-bearing builder and the aliased selection list, and its
        // returned list becomes the body of the container field at rootFields index 2.
        List argumentFieldList = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), aliasedBuilder, aliasedSelectionList);
        CompiledField[] rootFields = new CompiledField[3];
        InterfaceType interfaceType = ExtendedInterfaceType.Companion.getType();
        String interfaceFieldName = StringPoolTheta.decodeChunk3(10028);
        // None of the three root fields is wrapped non-null, so each may be absent in a response.
        // The interface and union fields both take selection lists that begin with the shared
        // leading field before their fragments.
        rootFields[0] = new CompiledField.Builder(interfaceFieldName, interfaceType).selections(interfaceSelectionList).build();
        UnionType unionType = ContentUnionType.Companion.getType();
        String unionFieldName = StringTable4.decodeChunk2(9856);
        rootFields[1] = new CompiledField.Builder(unionFieldName, unionType).selections(unionSelectionList).build();
        ObjectType containerType = ObjectTypeOneInterfaceZeta.Companion.getType();
        String containerFieldName = StringCatalogTheta.decodeChunk6(10029);
        rootFields[2] = new CompiledField.Builder(containerFieldName, containerType).selections(argumentFieldList).build();
        selections = CollectionsKt.listOf(rootFields);
    }
}
