package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.KeyScalarType;
import app.graphql.schema.LeafScalarType;
import app.graphql.schema.ObjectTypeBareAlt2;
import app.graphql.schema.PlainObjectTypeSecond;

import unnamed.StringArchive;
import unnamed.StringCatalog;
import unnamed.StringCodex;
import unnamed.StringIndex;

/**
 * Holds the selection tree of one root field without arguments: a non-null list of non-null
 * slots, each with its non-null key field 5766 and its non-null snapshot 5767, of which only
 * field 1300 is read. It is built once at class initialization and shared by every reader.
 */
public abstract class ListFieldSelections2
{
    public static final List<CompiledSelection> selections;

    static {
        // The snapshot's single field, non-null as the response adapter reads it.
        List<CompiledSelection> snapshotFields = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(
                        StringArchive.decode(1300),
                        new CompiledNotNullType(LeafScalarType.type)
                ).build()
        );

        // Fields of each slot, in the order the response adapter reads them.
        List<CompiledSelection> slotFields = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(
                        StringCatalog.lookup(5766),
                        new CompiledNotNullType(KeyScalarType.type)
                ).build(),
                new CompiledField.Builder(
                        StringCodex.load(5767),
                        new CompiledNotNullType(PlainObjectTypeSecond.type)
                ).selections(snapshotFields).build()
        );

        selections = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(
                        StringIndex.decode(6728),
                        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeBareAlt2.type)))
                ).selections(slotFields).build()
        );
    }
}
