/*
 * Builds, once at class initialization, the compiled selections for one non-null union-typed root
 * field that takes a single variable argument. The leaf lists are built first and wrapped in
 * type-conditioned fragments, which follow a plain non-null field 5597. The result of
 * FieldFactory.withArgument is stored in selections.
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

import app.graphql.schema.CustomScalarTypeAuxiliary;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeJe;
import app.graphql.selections.FieldFactory;

import unnamed.StringArchive;
import unnamed.StringBank;
import unnamed.StringCatalog;
import unnamed.StringDepot;
import unnamed.StringDictionary;
import unnamed.StringIndex;
import unnamed.StringLedger;
import unnamed.StringPool;

/**
 * Holds the selection tree of one root field of type UnionTypeJe taking the operation's variable
 * 2492. Each of the union's three members has its own fragment: 8394 selects a name and a count,
 * 8395 and 8396 each select a message.
 */
public abstract class FieldSelections
{
    /**
     * This field is final and set only by the static block, so every reader shares the same list
     * once the class is initialized.
     */
    public static final List<CompiledSelection> selections;

    static {
        // Both error members select the same single field, each in its own list.
        List<CompiledSelection> firstMessage = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringDepot.read(1967), new CompiledNotNullType(SchemaCustomScalarType.type)).build()
        );
        // This is a separate list with an identical field. Fragment 8396 gets it, while
        // firstMessage goes to 8395.
        List<CompiledSelection> secondMessage = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringDepot.read(1967), new CompiledNotNullType(SchemaCustomScalarType.type)).build()
        );
        // These are the fields of fragment 8394: the non-null custom scalar 4633, followed by the
        // non-null CustomScalarTypeAuxiliary field 8673.
        List<CompiledSelection> suggestion = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringCatalog.lookup(4633), new CompiledNotNullType(SchemaCustomScalarType.type)).build(),
                new CompiledField.Builder(StringCatalog.resolve(8673), new CompiledNotNullType(CustomScalarTypeAuxiliary.type)).build()
        );

        // Each fragment's only possible type is its own condition.
        List<CompiledSelection> memberSelections = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringArchive.decode(5597), new CompiledNotNullType(SchemaCustomScalarType.type)).build(),
                new CompiledFragment.Builder(StringDictionary.decode(8394), CollectionsKt.listOf(StringDictionary.decode(8394)))
                        .selections(suggestion).build(),
                new CompiledFragment.Builder(StringDictionary.read(8395), CollectionsKt.listOf(StringDictionary.read(8395)))
                        .selections(firstMessage).build(),
                new CompiledFragment.Builder(StringBank.lookup(8396), CollectionsKt.listOf(StringBank.lookup(8396)))
                        .selections(secondMessage).build()
        );

        // The argument value is a CompiledVariable, so any operation using this tree must declare
        // variable 2492. Its argument name and variable name come from different lookups, and
        // false marks the argument as not a key argument.
        selections = FieldFactory.withArgument(
                new CompiledArgument(StringPool.lookup(2492), new CompiledVariable(StringLedger.resolve(2492)), false),
                new CompiledField.Builder(StringIndex.decode(5987), new CompiledNotNullType(UnionTypeJe.type)),
                memberSelections
        );
    }
}
