package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds a field that carries sub-selections and hands it back as the one-element list a parent
 * field or fragment takes as its selections.
 */
public final class FieldBuilders {
    private FieldBuilders() {
    }

    /**
     * The builder gets the given child list as its selections; the built field is the only entry
     * of the returned list.
     */
    public static List withSelections(CompiledField.Builder builder, List selections) {
        return CollectionsKt.listOf(builder.selections(selections).build());
    }
}
