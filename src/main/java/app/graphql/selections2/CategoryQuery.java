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

import unnamed.StringBank;
import unnamed.StringCache;
import unnamed.StringCatalog;
import unnamed.StringDirectory;
import unnamed.StringMap;
import unnamed.StringPool;
import unnamed.StringSource;
import unnamed.StringStore;
import unnamed.StringTable;

/**
 * Holds the selection tree of a leaderboard's top entries under root field 7497 (type
 * ObjectUnionType). SelectionsQuaternary has the same shape; here the nested field is 7444, an object field
 * of type PlainObjectTypeFourteenth, in place of the player-centred 8919.
 */
public abstract class CategoryQuery
{
    /**
     * Assigned once by the static block below. The tree is built at class initialization, and
     * every reader shares the same list instance.
     */
    public static final List<CompiledSelection> root;

    static {
        // The root argument 127 and the nested argument 5947 both take their values from operation
        // variables. Any operation that uses this tree must declare both. The non-null
        // custom-scalar field 5597 comes before the only fragment, 7287, whose possible-type list
        // holds just its own type condition. Inside 7287, the non-null key field 571 is followed
        // by field 7444, a nullable PlainObjectTypeFourteenth. That field repeats the pattern one level
        // down: field 5597 first, then the single-type fragment 7299, whose fields come from the
        // shared NestedSelections.nestedFields.
        root = FieldFactory.withArgument(
                new CompiledArgument(
                        StringPool.load(127),
                        new CompiledVariable(StringMap.resolve(127)),
                        false
                ),
                new CompiledField.Builder(
                        StringStore.lookup(7497),
                        ObjectUnionType.Companion.getType()
                ),
                CollectionsKt.listOf(
                        new CompiledField.Builder(
                                StringSource.load(5597),
                                new CompiledNotNullType(
                                        SchemaCustomScalarType.Companion.getType()
                                )
                        ).build(),
                        new CompiledFragment.Builder(
                                StringCache.load(7287),
                                CollectionsKt.listOf(
                                        StringCache.load(7287)
                                )
                        ).selections(
                                CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                                StringMap.lookup(571),
                                                new CompiledNotNullType(
                                                        KeyScalarType.Companion.getType()
                                                )
                                        ).build(),
                                        new CompiledField.Builder(
                                                StringCatalog.resolve(7444),
                                                PlainObjectTypeFourteenth.Companion.getType()
                                        ).arguments(
                                                CollectionsKt.listOf(
                                                        new CompiledArgument(
                                                                StringTable.get(5947),
                                                                new CompiledVariable(
                                                                        StringDirectory.load(5947)
                                                                ),
                                                                false
                                                        )
                                                )
                                        ).selections(
                                                CollectionsKt.listOf(
                                                        new CompiledField.Builder(
                                                                StringSource.load(5597),
                                                                new CompiledNotNullType(
                                                                        SchemaCustomScalarType.Companion.getType()
                                                                )
                                                        ).build(),
                                                        new CompiledFragment.Builder(
                                                                StringBank.read(7299),
                                                                CollectionsKt.listOf(
                                                                        StringBank.read(7299)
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
