/*
 * Creates a compiled Apollo selection tree when the class is first initialized and shares it as a
 * static list. Its top-level nullable union field takes one argument whose value is an input
 * object. Three fields of that object are bound to operation variables, and a fourth holds a
 * nested input object bound to another variable. Beneath the union field come a non-null scalar
 * and three type-conditioned fragments. Two of those fragments delegate part of their building to
 * FieldBuilders.withSelections, and the tree's leaves reuse FieldSelections.fields and
 * SimpleFieldSelections.selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.KeyScalarType;
import app.graphql.schema.ObjectTypeBareAlt2;
import app.graphql.schema.PlainObjectTypeSecond;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeFive;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.FieldFactory;
import app.graphql.selections.FieldSelections;
import app.graphql.selections.SimpleFieldSelections;

import unnamed.StringBundle;
import unnamed.StringCache;
import unnamed.StringCatalog;
import unnamed.StringCollection;
import unnamed.StringDepot;
import unnamed.StringDictionary;
import unnamed.StringDirectory;
import unnamed.StringList;
import unnamed.StringMap;
import unnamed.StringPool;
import unnamed.StringRegistry;
import unnamed.StringReserve;
import unnamed.StringVault;

/**
 * Abstract with no instance members, so it cannot be instantiated directly and serves only as the
 * owner of the static selections list.
 */
public abstract class SelectionsTertiary
{
    /**
     * Assigned once by the static block. It is non-null after successful class initialization; if
     * any lookup, map or builder call below throws, initialization fails and every later access to
     * this class throws as well.
     */
    public static final List<CompiledSelection> selections;

    static {
        // The argument's value is a MapsKt.mapOf map, which keeps pair order; if two keys were
        // equal, the later pair would replace the earlier. The fourth key maps to a one-entry map
        // whose key and variable name come from the same StringMap.get(6522) call. Field 5767
        // appears twice: as a nullable field under fragment 7749, ending in
        // FieldSelections.fields, and as a non-null field under 6306 inside fragment 7750, ending
        // in SimpleFieldSelections.selections. Each withSelections result is passed straight to a
        // fragment's selections(). The last fragment, 7425, holds one nullable scalar, 7305.
        selections = FieldFactory.withArgument(
                new CompiledArgument(
                        StringBundle.get(1450),
                        MapsKt.mapOf(
                                new Pair<>(
                                        StringCatalog.resolve(5766),
                                        new CompiledVariable(
                                                StringCatalog.resolve(5964)
                                        )
                                ),
                                new Pair<>(
                                        StringPool.read(12953),
                                        new CompiledVariable(
                                                StringDirectory.lookup(6525)
                                        )
                                ),
                                new Pair<>(
                                        StringList.get(13055),
                                        new CompiledVariable(
                                                StringBundle.resolve(6526)
                                        )
                                ),
                                new Pair<>(
                                        StringDepot.resolve(1450),
                                        MapsKt.mapOf(
                                                new Pair<>(
                                                        StringMap.get(6522),
                                                        new CompiledVariable(
                                                                StringMap.get(6522)
                                                        )
                                                )
                                        )
                                )
                        ),
                        false
                ),
                new CompiledField.Builder(
                        StringRegistry.load(7692),
                        UnionTypeFive.Companion.getType()
                ),
                CollectionsKt.listOf(
                        new CompiledField.Builder(
                                StringReserve.read(5597),
                                new CompiledNotNullType(
                                        SchemaCustomScalarType.Companion.getType()
                                )
                        ).build(),
                        new CompiledFragment.Builder(
                                StringBundle.get(7749),
                                CollectionsKt.listOf(
                                        StringBundle.get(7749)
                                )
                        ).selections(
                                FieldBuilders.withSelections(
                                        new CompiledField.Builder(
                                                StringDictionary.read(5767),
                                                PlainObjectTypeSecond.Companion.getType()
                                        ),
                                        CollectionsKt.listOf(
                                                new CompiledField.Builder(
                                                        StringReserve.read(5597),
                                                        new CompiledNotNullType(
                                                                SchemaCustomScalarType.Companion.getType()
                                                        )
                                                ).build(),
                                                new CompiledFragment.Builder(
                                                        StringVault.get(12929),
                                                        CollectionsKt.listOf(
                                                                StringVault.get(12929)
                                                        )
                                                ).selections(
                                                        FieldSelections.fields
                                                ).build()
                                        )
                                )
                        ).build(),
                        new CompiledFragment.Builder(
                                StringCollection.read(7750),
                                CollectionsKt.listOf(
                                        StringCollection.read(7750)
                                )
                        ).selections(
                                FieldBuilders.withSelections(
                                        new CompiledField.Builder(
                                                StringCatalog.lookup(6306),
                                                new CompiledNotNullType(
                                                        ObjectTypeBareAlt2.Companion.getType()
                                                )
                                        ),
                                        CollectionsKt.listOf(
                                                new CompiledField.Builder(
                                                        StringCatalog.resolve(5766),
                                                        new CompiledNotNullType(
                                                                KeyScalarType.Companion.getType()
                                                        )
                                                ).build(),
                                                new CompiledField.Builder(
                                                        StringDictionary.read(5767),
                                                        new CompiledNotNullType(
                                                                PlainObjectTypeSecond.Companion.getType()
                                                        )
                                                ).selections(
                                                        CollectionsKt.listOf(
                                                                new CompiledField.Builder(
                                                                        StringReserve.read(5597),
                                                                        new CompiledNotNullType(
                                                                                SchemaCustomScalarType.Companion.getType()
                                                                        )
                                                                ).build(),
                                                                new CompiledFragment.Builder(
                                                                        StringVault.get(12929),
                                                                        CollectionsKt.listOf(
                                                                                StringVault.get(12929)
                                                                        )
                                                                ).selections(
                                                                        SimpleFieldSelections.selections
                                                                ).build()
                                                        )
                                                ).build()
                                        )
                                )
                        ).build(),
                        new CompiledFragment.Builder(
                                StringReserve.decode(7425),
                                CollectionsKt.listOf(
                                        StringReserve.decode(7425)
                                )
                        ).selections(
                                CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                                StringCache.load(7305),
                                                SchemaCustomScalarType.Companion.getType()
                                        ).build()
                                )
                        ).build()
                )
        );
    }
}
