/*
 * Builds, once during class initialization, the compiled selections for one field of the
 * ObjectTypeOneInterfaceAlt type. Its children are a non-null scalar and one fragment whose body
 * is NodeFragmentSelections.nodeFields. FieldBuilders.withSelections combines the unbuilt field
 * builder with these children into the published list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ObjectTypeOneInterfaceAlt;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.NodeFragmentSelections;

import unnamed.StringCatalogChi;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogOmega;

/** Compiled selection set of an object field that spreads a shared fragment. */
public abstract class ViewerSelections {
    /**
     * Assigned once, from the result of FieldBuilders.withSelections.
     */
    public static final List<CompiledSelection> selections;

    static {
        // Read once because it serves as both the fragment's type condition and its only possible
        // type.
        String fragmentType = StringCatalogChi.decryptString(12907);
        // Reading NodeFragmentSelections.nodeFields here triggers that class's initialization
        // before this list is built.
        List<CompiledSelection> list1 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogOmega.decryptString(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(NodeFragmentSelections.nodeFields).build()
        );

        // The field's type is not wrapped non-null, so the field may be null in a response.
        selections = FieldBuilders.withSelections(
                new CompiledField.Builder(StringCatalogDelta.decryptString(800), ObjectTypeOneInterfaceAlt.Companion.getType()),
                list1
        );
    }
}
