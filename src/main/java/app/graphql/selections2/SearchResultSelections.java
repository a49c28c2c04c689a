/*
 * Builds, once during class initialization, the compiled selections for one field of the
 * SearchResultUnion type. The field selects a shared non-null scalar regardless of the member
 * type, then two fragments that carry list and list1. Each fragment's type condition is also its
 * only possible type. Every scalar in the tree is a non-null custom scalar from the single
 * scalarType holder. FieldBuilders.withSelections receives the unbuilt field builder and the child
 * list, and its result is published.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SearchResultUnion;
import app.graphql.selections.FieldBuilders;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogChi;
import unnamed.StringCatalogPhi;
import unnamed.StringCatalogPsi;

/** Compiled selection set of a union-typed field with one fragment per member type. */
public abstract class SearchResultSelections {
    /**
     * Assigned once, from the result of FieldBuilders.withSelections in the static block.
     */
    public static final List<CompiledSelection> selections;

    static {
        CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
        // This field name is selected at the top level and inside both fragments.
        String sharedFieldName = StringCatalogChi.resolveString(5597);
        // Body of the first fragment: the shared field plus one more non-null scalar. Fields with
        // the same response name that are selected together must agree in type, and the single
        // local keeps the name identical at all three places.
        List<CompiledSelection> list = CollectionsKt.listOf(
                new CompiledField.Builder(sharedFieldName, new CompiledNotNullType(scalarType.getType())).build(),
                new CompiledField.Builder(StringCatalogChi.resolveString(1967), new CompiledNotNullType(scalarType.getType())).build()
        );

        // Body of the second fragment: the shared field again, plus a different non-null scalar.
        List<CompiledSelection> list1 = CollectionsKt.listOf(
                new CompiledField.Builder(sharedFieldName, new CompiledNotNullType(scalarType.getType())).build(),
                new CompiledField.Builder(StringCatalogPhi.resolveString(4428), new CompiledNotNullType(scalarType.getType())).build()
        );

        // Each name is read once because it serves as both a fragment's type condition and its
        // single possible type.
        String firstFragmentType = StringCatalogPsi.resolveString(7418);
        String secondFragmentType = StringCatalogAlpha.decodeString(7421);
        // The union field itself is nullable. Its children are the shared scalar first, then the
        // two fragments in this order.
        selections = FieldBuilders.withSelections(
                new CompiledField.Builder(StringCatalogPhi.resolveString(7372), SearchResultUnion.Companion.getType()),
                CollectionsKt.listOf(
                        new CompiledField.Builder(sharedFieldName, new CompiledNotNullType(scalarType.getType())).build(),
                        new CompiledFragment.Builder(firstFragmentType, CollectionsKt.listOf(firstFragmentType)).selections(list).build(),
                        new CompiledFragment.Builder(secondFragmentType, CollectionsKt.listOf(secondFragmentType)).selections(list1).build()
                )
        );
    }
}
