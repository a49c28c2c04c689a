package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeProvider;
import app.graphql.schema.ObjectTypeBareTenth;

import app.graphql.selections.FieldFactory;

import unnamed.StringTable12;
import unnamed.StringCatalogEpsilon;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;

/**
 * Holds the compiled selection tree for one root field that has only plain fields and no
 * fragments.
 */
public abstract class ArgumentFieldSelections {
	public static final List<CompiledSelection> selections;

    static {
        // The array is typed CompiledField, not CompiledSelection, so only plain fields can be
        // placed in it.
        CompiledField[] fields = new CompiledField[2];
        CustomScalarTypeProvider scalarCompanion = CustomScalarDefC3.Companion;
        CompiledNotNullType firstType = new CompiledNotNullType(scalarCompanion.getType());
        String firstFieldName = StringPoolZeta.resolveString(7386);
        fields[0] = new CompiledField.Builder(firstFieldName, firstType).build();
        // Both fields use the same scalar type and are non-null. Each gets its own _notNull
        // wrapper.
        CompiledNotNullType secondType = new CompiledNotNullType(scalarCompanion.getType());
        String secondFieldName = StringTable12.lookupString(7387);
        fields[1] = new CompiledField.Builder(secondFieldName, secondType).build();
        // Both slots are filled above. Growing the array without filling the new slot would put a
        // null into the list.
        List fieldSelections = CollectionsKt.listOf(fields);

        // Nullable list of non-null objects
        CompiledListType fieldType = new CompiledListType(new CompiledNotNullType(ObjectTypeBareTenth.Companion.getType()));
        // The field type is a nullable list of non-null items, so the list itself may be null but
        // never contain nulls.
        String fieldName = StringPoolEpsilon.lookupString(7435);
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, fieldType);
        String variableName = StringTable12.resolveString(6134);
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = StringCatalogEpsilon.getString(4623);
        // Passing false keeps this argument out of the field's cache key.
        selections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), builder, fieldSelections);
    }
}
