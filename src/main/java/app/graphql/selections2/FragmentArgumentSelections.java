/*
 * Builds, once when the class initializes, a selection list for one object field whose single
 * argument takes its value from an operation variable. Under that field it selects a non-null
 * scalar and an inline fragment that reuses ObjectFragmentSelections.selections. The list that
 * FieldFactory.withArgument returns becomes this class's list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaObjectTypeF;

import app.graphql.selections.FieldFactory;
import app.graphql.selections.ObjectFragmentSelections;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolTheta;

public abstract class FragmentArgumentSelections {
    public static final List<CompiledSelection> selections;

    static {
        // The inner selections are built first because the outer builder needs the finished list.
        // Slot 0 is a field and slot 1 a fragment, so the array is typed CompiledSelection.
        CompiledSelection[] innerSelections = new CompiledSelection[2];
        CompiledNotNullType idType = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        String idName = StringCatalogLambda.resolveKey(5597);
        innerSelections[0] = new CompiledField.Builder(idName, idType).build();
        String typeCondition = StringCatalogEta.readKey(12706);
        // The possible-types list holds only the type condition itself, so the fragment's
        // selections apply only to objects whose type name equals that one string.
        List possibleTypes = CollectionsKt.listOf(typeCondition);
        innerSelections[1] = new CompiledFragment.Builder(typeCondition, possibleTypes)
                .selections(ObjectFragmentSelections.selections).build();
        List fieldSelections = CollectionsKt.listOf(innerSelections);
        ObjectType objectType = SchemaObjectTypeF.Companion.getType();
        String fieldName = StringPoolTheta.resolveString(8965);
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, objectType);
        String variableName = StringCatalogTheta.fetchKey(5574);
        // The variable holds only a name, and its value is taken from the operation's variables
        // when the argument is resolved.
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = StringCatalogEpsilon.fetchKey(1300);
        selections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), builder,
                fieldSelections);
    }
}
