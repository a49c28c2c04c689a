/*
 * Builds, at class initialization, the selection list for a single top field of a union type that
 * takes one variable argument. Under it sit a non-null scalar field and four fragments. The first
 * fragment holds an object field with two scalar children. The other three hold structurally
 * identical subtrees: each picks a scalar field and an object field whose children pull in
 * LocalizedStringSelections through a fragment. Each level is finished before the level that nests
 * it. Unlike ItemSelections and ListingSelections, this class assembles the top field directly on
 * its builder instead of through FieldFactory.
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

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.NodeUnionType;
import app.graphql.schema.ObjectTypeDef;
import app.graphql.schema.PlainObjectType3;

import app.graphql.selections.FieldBuilders;
import app.graphql.selections.LocalizedStringSelections;

import unnamed.FieldNameStrings;
import unnamed.StringTable2;
import unnamed.StringTable7;
import unnamed.StringTable12;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;
import unnamed.StringPoolKappa;

/**
 * Compiled GraphQL selection set.
 */
public abstract class NodeSelections2 {
    public static final List<CompiledSelection> selections;

    static {
        CustomScalarTypeHolder1 scalarHolder = SchemaCustomScalarType.Companion;

        // The first child is non-null, while the second uses the bare type, so null is allowed for
        // the second.
        CompiledField[] fieldArray1 = new CompiledField[]{
                new CompiledField.Builder(StringCatalogGamma.resolveKey(5597), new CompiledNotNullType(scalarHolder.getType())).build(),
                new CompiledField.Builder(StringTable2.decodeChunk3(7760), scalarHolder.getType()).build()
        };
        List fields = CollectionsKt.listOf(fieldArray1);

        // withSelections turns the builder and its two children into a list used as the first
        // fragment's body. Its field name comes from the same lookup call that names the variable
        // at 254.
        List wrappedFields = FieldBuilders.withSelections(new CompiledField.Builder(FieldNameStrings.resolveString(4633), PlainObjectType3.Companion.getType()), fields);

        // The fragment's possible types equal its type condition, and its body is
        // LocalizedStringSelections.selections, which must be initialized before this block runs.
        CompiledSelection[] selectionArray5 = new CompiledSelection[]{
                new CompiledField.Builder(StringCatalogGamma.resolveKey(5597), new CompiledNotNullType(scalarHolder.getType())).build(),
                new CompiledFragment.Builder(StringTable12.decodeChunk3(12902), CollectionsKt.listOf(StringTable12.decodeChunk3(12902))).selections(LocalizedStringSelections.selections).build()
        };
        List selectionList1 = CollectionsKt.listOf(selectionArray5);

        // This pair and the ones at 225 and 237 are built from identical calls. Each fragment
        // still gets separate list instances, so changing one copy leaves the other two as they
        // are.
        CompiledField[] fieldArray3 = new CompiledField[]{
                new CompiledField.Builder(StringCatalogGamma.resolveKey(5597), new CompiledNotNullType(scalarHolder.getType())).build(),
                new CompiledField.Builder(StringPoolEpsilon.resolveString(7433), ObjectTypeDef.Companion.getType()).selections(selectionList1).build()
        };
        List fieldList2 = CollectionsKt.listOf(fieldArray3);

        CompiledSelection[] selectionArray6 = new CompiledSelection[]{
                new CompiledField.Builder(StringCatalogGamma.resolveKey(5597), new CompiledNotNullType(scalarHolder.getType())).build(),
                new CompiledFragment.Builder(StringTable12.decodeChunk3(12902), CollectionsKt.listOf(StringTable12.decodeChunk3(12902))).selections(LocalizedStringSelections.selections).build()
        };
        List selectionList2 = CollectionsKt.listOf(selectionArray6);

        CompiledField[] fieldArray4 = new CompiledField[]{
                new CompiledField.Builder(StringCatalogGamma.resolveKey(5597), new CompiledNotNullType(scalarHolder.getType())).build(),
                new CompiledField.Builder(StringPoolEpsilon.resolveString(7433), ObjectTypeDef.Companion.getType()).selections(selectionList2).build()
        };
        List fieldList3 = CollectionsKt.listOf(fieldArray4);

        CompiledSelection[] selectionArray4 = new CompiledSelection[]{
                new CompiledField.Builder(StringCatalogGamma.resolveKey(5597), new CompiledNotNullType(scalarHolder.getType())).build(),
                new CompiledFragment.Builder(StringTable12.decodeChunk3(12902), CollectionsKt.listOf(StringTable12.decodeChunk3(12902))).selections(LocalizedStringSelections.selections).build()
        };
        List selectionList4 = CollectionsKt.listOf(selectionArray4);

        CompiledField[] fieldArray5 = new CompiledField[]{
                new CompiledField.Builder(StringCatalogGamma.resolveKey(5597), new CompiledNotNullType(scalarHolder.getType())).build(),
                new CompiledField.Builder(StringPoolEpsilon.resolveString(7433), ObjectTypeDef.Companion.getType()).selections(selectionList4).build()
        };
        List fieldList4 = CollectionsKt.listOf(fieldArray5);

        // Four fragments, each limited to a single possible type equal to its condition, let the
        // requested shape differ per concrete union member. The leading scalar field is requested
        // for every member.
        CompiledSelection[] selectionArray7 = new CompiledSelection[]{
                new CompiledField.Builder(StringCatalogGamma.resolveKey(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder(StringCatalogLambda.resolveKey(8193), CollectionsKt.listOf(StringCatalogLambda.resolveKey(8193))).selections(wrappedFields).build(),
                new CompiledFragment.Builder(StringPoolZeta.resolveString(8194), CollectionsKt.listOf(StringPoolZeta.resolveString(8194))).selections(fieldList2).build(),
                new CompiledFragment.Builder(StringTable7.decodeChunk3(8195), CollectionsKt.listOf(StringTable7.decodeChunk3(8195))).selections(fieldList3).build(),
                new CompiledFragment.Builder(StringCatalogMu.resolveKey(7469), CollectionsKt.listOf(StringCatalogMu.resolveKey(7469))).selections(fieldList4).build()
        };
        List selectionList3 = CollectionsKt.listOf(selectionArray7);

        CompiledField.Builder fieldBuilder = new CompiledField.Builder(StringPoolKappa.resolveString(5796), NodeUnionType.Companion.getType());

        // The variable name and the argument name come from different lookup calls. The argument
        // is constructed with its last flag false.
        CompiledVariable nodeVariable = new CompiledVariable(FieldNameStrings.resolveString(4633));
        CompiledArgument nodeArg = new CompiledArgument(StringCatalogNu.resolveKey(4633), nodeVariable, false);
        // These calls act on the builder itself, so their return values are not needed. Both must
        // run before build() at 259, or the field would be built without its argument or children.
        fieldBuilder.arguments(CollectionsKt.listOf(nodeArg));
        fieldBuilder.selections(selectionList3);

        // Wraps the single built field in a one-element list, the same list shape the other two
        // classes store.
        selections = CollectionsKt.<CompiledSelection>listOf(fieldBuilder.build());
    }
}
