/*
 * Builds, once at class initialization, the compiled selection tree for root field 6340. The tree
 * selects the non-null scalar 5597 first, then one fragment per union member: 8898 with two
 * non-null custom-scalar fields and 8905 with one non-null enum field. FieldFactory.withArgument
 * joins the argument, the root builder and these selections.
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

import app.graphql.schema.AuxiliaryEnumType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaUnionTypeB;
import app.graphql.selections.FieldFactory;

import unnamed.StringArchive;
import unnamed.StringCatalog;
import unnamed.StringDepot;
import unnamed.StringDictionary;
import unnamed.StringLedger;
import unnamed.StringPool;

/**
 * Holds the selection tree of the root field 6340, which takes the operation's variable 6564 and
 * answers with one of two members: 8898 carries two strings, 8905 a reason.
 */
public abstract class VariableFieldSelections
{
    /**
     * Assigned only by the static block below; every reader shares this one list.
     */
    public static final List<CompiledSelection> root;

    static {
        // Both fields are non-null custom scalars and are selected in this order.
        List<CompiledSelection> successFields = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringCatalog.lookup(6549), new CompiledNotNullType(SchemaCustomScalarType.type)).build(),
                new CompiledField.Builder(StringCatalog.resolve(6550), new CompiledNotNullType(SchemaCustomScalarType.type)).build()
        );
        // A single non-null field of AuxiliaryEnumType.
        List<CompiledSelection> failureFields = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringDepot.read(4428), new CompiledNotNullType(AuxiliaryEnumType.type)).build()
        );

        // Each fragment's possible-type list holds only its own condition, so its fields apply
        // only to objects of exactly that member type.
        List<CompiledSelection> memberSelections = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringArchive.decode(5597), new CompiledNotNullType(SchemaCustomScalarType.type)).build(),
                new CompiledFragment.Builder(StringDictionary.decode(8898), CollectionsKt.listOf(StringDictionary.decode(8898)))
                        .selections(successFields).build(),
                new CompiledFragment.Builder(StringDictionary.read(8905), CollectionsKt.listOf(StringDictionary.read(8905)))
                        .selections(failureFields).build()
        );

        // The root type is wrapped in CompiledNotNullType, so this field cannot come back null.
        // Any operation using this tree must declare variable 6564.
        root = FieldFactory.withArgument(
                new CompiledArgument(StringPool.lookup(6564), new CompiledVariable(StringLedger.resolve(6564)), false),
                new CompiledField.Builder(StringDepot.load(6340), new CompiledNotNullType(SchemaUnionTypeB.type)),
                memberSelections
        );
    }
}
