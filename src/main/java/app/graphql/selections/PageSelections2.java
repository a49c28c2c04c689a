/*
 * Assembles three field selections: a non-null scalar, a nullable object field, and a non-null
 * union field. The object field's body is a fragment reusing ItemSelections3, and the union
 * field's body is a fragment reusing NodeSelections4. Both nested sets begin with the same
 * non-null leading field and then one fragment. Reading another class's static list triggers that
 * class's initialization first, so those lists are built before being embedded here.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.PlainObjectTypeEighth;
import app.graphql.schema.RequiredScalarDefinition;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeTwo;

import unnamed.StringTable12;
import unnamed.StringTable5;
import unnamed.StringTable7;
import unnamed.StringTable8;
import unnamed.StringPoolBeta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEta;

public abstract class PageSelections2 {
    public static final List selections;

    static {
        CompiledSelection[] itemSelections = new CompiledSelection[2];
        CustomScalarTypeHolder1 schemaScalar = SchemaCustomScalarType.Companion;
        CompiledNotNullType leadingType = new CompiledNotNullType(schemaScalar.getType());
        // This name is obtained once and reused as the leading field of both nested selection
        // sets.
        String leadingName = StringPoolDelta.resolveString(5597);
        itemSelections[0] = new CompiledField.Builder(leadingName, leadingType).build();
        String itemCondition = StringTable8.decodeChunk3(12970);
        // The possible-types list holds only the condition itself, so this fragment matches only
        // objects whose type name equals that condition.
        List itemConditionList = CollectionsKt.listOf(itemCondition);
        // Reading ItemSelections3.selections here makes the JVM run that class's static block
        // first, so its seven fields are ready.
        itemSelections[1] = new CompiledFragment.Builder(itemCondition, itemConditionList).selections(ItemSelections3.selections).build();
        List itemSelectionList = CollectionsKt.listOf(itemSelections);
        CompiledSelection[] nodeSelections = new CompiledSelection[2];
        CompiledNotNullType nodeLeadingType = new CompiledNotNullType(schemaScalar.getType());
        nodeSelections[0] = new CompiledField.Builder(leadingName, nodeLeadingType).build();
        // Unlike the item fragment, this one lists two possible type names that are kept separate
        // from its condition string. Its fields can therefore apply to either runtime type of the
        // union.
        List possibleTypes = CollectionsKt.listOf(new String[]{StringPoolBeta.decodeChunk2(11476),
                StringPoolEta.decodeChunk2(11484)});
        String nodeCondition = StringPoolDelta.decodeChunk6(12976);
        nodeSelections[1] = new CompiledFragment.Builder(nodeCondition, possibleTypes).selections(NodeSelections4.selections).build();
        List nodeSelectionList = CollectionsKt.listOf(nodeSelections);
        CompiledField[] fields = new CompiledField[3];
        CompiledNotNullType requiredType = new CompiledNotNullType(RequiredScalarDefinition.Companion.getType());
        String requiredName = StringTable12.decodeChunk5(571);
        fields[0] = new CompiledField.Builder(requiredName, requiredType).build();
        ObjectType objectType = PlainObjectTypeEighth.Companion.getType();
        String objectName = StringTable7.decodeChunk6(10591);
        fields[1] = new CompiledField.Builder(objectName, objectType).selections(itemSelectionList).build();
        CompiledNotNullType requiredNodeType = new CompiledNotNullType(UnionTypeTwo.Companion.getType());
        String requiredNodeName = StringTable5.decodeChunk1(2390);
        // The union field is wrapped as non-null, while the object field at index 1 stays
        // nullable.
        fields[2] = new CompiledField.Builder(requiredNodeName, requiredNodeType).selections(nodeSelectionList).build();
        selections = CollectionsKt.listOf(fields);
    }
}
