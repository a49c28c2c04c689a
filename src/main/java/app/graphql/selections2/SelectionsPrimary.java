/*
 * Builds one Apollo compiled selection tree when the class initializes and publishes it as a
 * static list. A single top-level field of a union type takes an argument bound to an operation
 * variable. Beneath it are a non-null scalar and two type-conditioned fragments. One fragment
 * nests an object field whose deepest fragment reuses the shared FieldSelections.fields list.
 * Field names, type conditions and the variable name all come from integer-indexed calls on the
 * unnamed string classes, so building the tree depends on those calls succeeding while this class
 * initializes.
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

import app.graphql.schema.KeyScalarType;
import app.graphql.schema.PlainObjectTypeSecond;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeThree2;
import app.graphql.selections.FieldFactory;
import app.graphql.selections.FieldSelections;

import unnamed.StringArchive;
import unnamed.StringBank;
import unnamed.StringCatalog;
import unnamed.StringCodex;
import unnamed.StringDepot;
import unnamed.StringDictionary;
import unnamed.StringIndex;
import unnamed.StringLedger;
import unnamed.StringPool;

/**
 * Abstract and without instance members, so it cannot be instantiated directly and acts only as a
 * holder for the static list built below.
 */
public abstract class SelectionsPrimary
{
    /**
     * Assigned exactly once, in the static block, so any reader that gets past class
     * initialization sees a non-null list. If a lookup or builder call throws during that block,
     * the first access fails with ExceptionInInitializerError and later accesses fail with
     * NoClassDefFoundError.
     */
    public static final List<CompiledSelection> selections;

    static {
        // The argument's value is a CompiledVariable, so it is resolved from the operation's
        // variables at execution rather than fixed here. The outer field builder is passed
        // unbuilt, and its type is not wrapped in CompiledNotNullType, so the field is nullable.
        // Children in order: the non-null scalar at 5597; fragment 7424, using one lookup as both
        // type condition and sole possible type, with a non-null key scalar and non-null object
        // field 5767, which repeats 5597 and nests fragment 12929 over FieldSelections.fields; and
        // fragment 7425 with one nullable scalar, 7305.
        selections = FieldFactory.withArgument(
                new CompiledArgument(
                        StringPool.lookup(5766),
                        new CompiledVariable(StringLedger.resolve(5964)),
                        false
                ),
                new CompiledField.Builder(
                        StringIndex.decode(7380),
                        UnionTypeThree2.Companion.getType()
                ),
                CollectionsKt.listOf(
                        new CompiledField.Builder(
                                StringArchive.decode(5597),
                                new CompiledNotNullType(
                                        SchemaCustomScalarType.Companion.getType()
                                )
                        ).build(),
                        new CompiledFragment.Builder(
                                StringDictionary.decode(7424),
                                CollectionsKt.listOf(
                                        StringDictionary.decode(7424)
                                )
                        ).selections(
                                CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                                StringCatalog.lookup(5766),
                                                new CompiledNotNullType(
                                                        KeyScalarType.Companion.getType()
                                                )
                                        ).build(),
                                        new CompiledField.Builder(
                                                StringCodex.load(5767),
                                                new CompiledNotNullType(
                                                        PlainObjectTypeSecond.Companion.getType()
                                                )
                                        ).selections(
                                                CollectionsKt.listOf(
                                                        new CompiledField.Builder(
                                                                StringArchive.decode(5597),
                                                                new CompiledNotNullType(
                                                                        SchemaCustomScalarType.Companion.getType()
                                                                )
                                                        ).build(),
                                                        new CompiledFragment.Builder(
                                                                StringBank.lookup(12929),
                                                                CollectionsKt.listOf(
                                                                        StringBank.lookup(12929)
                                                                )
                                                        ).selections(
                                                                FieldSelections.fields
                                                        ).build()
                                                )
                                        ).build()
                                )
                        ).build(),
                        new CompiledFragment.Builder(
                                StringDictionary.read(7425),
                                CollectionsKt.listOf(
                                        StringDictionary.read(7425)
                                )
                        ).selections(
                                CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                                StringDepot.read(7305),
                                                SchemaCustomScalarType.Companion.getType()
                                        ).build()
                                )
                        ).build()
                )
        );
    }
}
