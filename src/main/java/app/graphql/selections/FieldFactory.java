package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds a field that takes one argument and carries sub-selections, returned as a one-element
 * list.
 */
public final class FieldFactory {
    private FieldFactory() {
    }

    /**
     * The argument is the field's only argument; the child list becomes its selections.
     */
    public static List withArgument(CompiledArgument argument, CompiledField.Builder builder, List selections) {
        return CollectionsKt.listOf(builder.arguments(CollectionsKt.listOf(argument)).selections(selections).build());
    }
}
