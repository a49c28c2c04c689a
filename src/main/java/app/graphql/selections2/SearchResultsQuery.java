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
import app.graphql.schema.PlainObjectTypeFourteenth;
import app.graphql.schema.ObjectUnionType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.selections.FieldFactory;
import app.graphql.selections.NestedSelections;

import unnamed.StringDepot;
import unnamed.StringPool;
import unnamed.StringRegistry;
import unnamed.StringRepository;
import unnamed.StringReserve;
import unnamed.StringShelf;
import unnamed.StringStore;
import unnamed.StringTable;

/**
 * Holds the selection tree of a leaderboard's top entries under root field 7361 (type
 * ObjectUnionType). SelectionsSecondary has the same shape; here the nested field is 7444, an object field
 * of type PlainObjectTypeFourteenth, in place of the player-centred 8919.
 */
public abstract class SearchResultsQuery
{
    /**
     * Assigned once by the static block below. The tree is built at class initialization, and
     * every reader shares the same list instance.
     */
    public static final List<CompiledSelection> root;

    static {
        // The root argument 127 and the nested argument 5947 both take their values from operation
        // variables. Any operation that uses this tree must therefore declare both variables. The
        // non-null custom-scalar field 5597 comes before the only fragment, 7287, whose
        // possible-type list holds just its own type condition. Inside 7287, the non-null key
        // field 571 is followed by field 7444, a nullable PlainObjectTypeFourteenth. That field repeats the
        // pattern one level down: field 5597 first, then the single-type fragment 7299, whose
        // fields come from the shared NestedSelections.nestedFields.
        root = FieldFactory.withArgument(
                new CompiledArgument(
                        StringTable.get(127),
                        new CompiledVariable(StringStore.load(127)),
                        false
                ),
                new CompiledField.Builder(
                        StringShelf.decode(7361),
                        ObjectUnionType.Companion.getType()
                ),
                CollectionsKt.listOf(
                        new CompiledField.Builder(
                                StringRegistry.resolve(5597),
                                new CompiledNotNullType(
                                        SchemaCustomScalarType.Companion.getType()
                                )
                        ).build(),
                        new CompiledFragment.Builder(
                                StringDepot.load(7287),
                                CollectionsKt.listOf(
                                        StringDepot.load(7287)
                                )
                        ).selections(
                                CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                                StringRepository.decode(571),
                                                new CompiledNotNullType(
                                                        KeyScalarType.Companion.getType()
                                                )
                                        ).build(),
                                        new CompiledField.Builder(
                                                StringDepot.load(7444),
                                                PlainObjectTypeFourteenth.Companion.getType()
                                        ).arguments(
                                                CollectionsKt.listOf(
                                                        new CompiledArgument(
                                                                StringReserve.get(5947),
                                                                new CompiledVariable(
                                                                        StringRegistry.decode(5947)
                                                                ),
                                                                false
                                                        )
                                                )
                                        ).selections(
                                                CollectionsKt.listOf(
                                                        new CompiledField.Builder(
                                                                StringRegistry.resolve(5597),
                                                                new CompiledNotNullType(
                                                                        SchemaCustomScalarType.Companion.getType()
                                                                )
                                                        ).build(),
                                                        new CompiledFragment.Builder(
                                                                StringPool.decode(7299),
                                                                CollectionsKt.listOf(
                                                                        StringPool.decode(7299)
                                                                )
                                                        ).selections(
                                                                NestedSelections.nestedFields
                                                        ).build()
                                                )
                                        ).build()
                                )
                        ).build()
                )
        );
    }
}
