/*
 * Assembles, at class initialization, the selection tree for one top field whose type is a union.
 * That field's children are a non-null scalar field plus three fragments, each with its own
 * pre-built selection list. Those lists are built first, because the fragment builders take them
 * as finished values. The single top argument is an input-object map whose entries are each bound
 * to a variable. FieldFactory joins argument, builder and children into the stored list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.PlainObjectTypeSecond;
import app.graphql.schema.QuadMemberUnionType;

import app.graphql.selections.FieldBuilders;
import app.graphql.selections.FieldFactory;
import app.graphql.selections.FieldSelections;

import unnamed.ObjectFieldStrings;
import unnamed.StringTable4;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogNu;
import unnamed.StringPoolGamma;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEta;

/**
 * Compiled GraphQL selection set.
 */
public abstract class ListingSelections {
    public static final List<CompiledSelection> selections;

    static {
        // The top builder is created first but stays unfinished until FieldFactory consumes it at
        // the end, after all its children exist.
        CompiledField.Builder fBuilder = new CompiledField.Builder(StringTable6.resolveKey(8624), QuadMemberUnionType.Companion.getType());

        // A non-null scalar field plus a fragment reusing FieldSelections.fields, so that class
        // must be initialized first. Together they become the children of the object field at 125.
        CompiledSelection[] selectionArray1 = new CompiledSelection[]{
                new CompiledField.Builder(StringCatalogIota.resolveKey(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder(StringTable4.decodeChunk3(12929), CollectionsKt.listOf(StringTable4.decodeChunk3(12929))).selections(FieldSelections.fields).build()
        };
        List selectionList1 = CollectionsKt.listOf(selectionArray1);

        // withSelections takes the object field's builder and its children and returns a list,
        // which serves as the body of the first fragment below.
        List wrappedFields = FieldBuilders.withSelections(new CompiledField.Builder(ObjectFieldStrings.resolveString(5767), PlainObjectTypeSecond.Companion.getType()), selectionList1);

        // Both fields wrap the same scalar type in CompiledNotNullType, so the response must carry
        // a value for each.
        CompiledField[] fieldArray2 = new CompiledField[]{
                new CompiledField.Builder(StringPoolGamma.decodeChunk3(5766), new CompiledNotNullType(CustomScalarDefC3.Companion.getType())).build(),
                new CompiledField.Builder(StringCatalogLambda.resolveString(6557), new CompiledNotNullType(CustomScalarDefC3.Companion.getType())).build()
        };
        List fieldList1 = CollectionsKt.listOf(fieldArray2);

        // A one-element list whose field type is not wrapped in CompiledNotNullType, so null is
        // allowed for it.
        CompiledField[] fieldArray3 = new CompiledField[]{
                new CompiledField.Builder(StringTable6.decodeChunk3(7305), SchemaCustomScalarType.Companion.getType()).build()
        };
        List fieldList2 = CollectionsKt.listOf(fieldArray3);

        CompiledSelection[] selectionArray8 = new CompiledSelection[]{
                new CompiledField.Builder(StringCatalogIota.resolveKey(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder(StringCatalogDelta.decodeChunk3(7749), CollectionsKt.listOf(StringCatalogDelta.decodeChunk3(7749))).selections(wrappedFields).build(),
                new CompiledFragment.Builder(StringTable7.decodeChunk3(8705), CollectionsKt.listOf(StringTable7.decodeChunk3(8705))).selections(fieldList1).build(),
                new CompiledFragment.Builder(StringCatalogIota.decodeChunk3(7425), CollectionsKt.listOf(StringCatalogIota.decodeChunk3(7425))).selections(fieldList2).build()
        };
        List selectionList2 = CollectionsKt.listOf(selectionArray8);

        // The argument value is a map, which makes it an input object. Each entry pairs a key with
        // a variable reference filled in when the operation runs. The first key uses the same
        // lookup call as the field name at 128.
        Map varMap = MapsKt.mapOf(
                new Pair<>(StringPoolGamma.decodeChunk3(5766), new CompiledVariable(StringCatalogNu.decodeChunk3(5964))),
                new Pair<>(StringPoolDelta.resolveKey(12953), new CompiledVariable(StringPoolEta.resolveString(6525)))
        );

        // The whole map is passed as the value of one argument, with the last constructor flag
        // false.
        CompiledArgument arg = new CompiledArgument(StringCatalogZeta.resolveKey(1450), varMap, false);
        selections = FieldFactory.withArgument(arg, fBuilder, selectionList2);
    }
}
