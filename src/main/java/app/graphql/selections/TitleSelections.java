/*
 * Builds the selection list for one non-null object field whose only child is a single non-null
 * field.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable3;
import unnamed.StringTable11;

public abstract class TitleSelections {
    public static final List selections;

    static {
        // The sole child, non-null and with no sub-selection.
        CompiledField compiledField = new CompiledField.Builder(StringTable11.getString(2390), new CompiledNotNullType(app.graphql.schema.IdNotNullType.Companion.getType())).build();
        // The parent goes in unbuilt, with its one-element child list, to
        // FieldBuilders.withSelections, whose result becomes the list.
        selections = FieldBuilders.withSelections(new CompiledField.Builder(StringTable3.resolveString(364), new CompiledNotNullType(app.graphql.schema.ObjectTypeBareThird.Companion.getType())), CollectionsKt.listOf(compiledField));
    }
}
