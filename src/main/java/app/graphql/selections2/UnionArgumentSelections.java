package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.LargeUnionType;

import app.graphql.selections.ProductSelections;
import app.graphql.selections.FieldFactory;

import unnamed.StringTable1;
import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringCatalogGamma;

/**
 * Holds the compiled selection tree for one root field that takes a single variable argument.
 */
public abstract class UnionArgumentSelections {
	public static final List<CompiledSelection> selections;

    static {
        CompiledSelection[] fragmentSelections = new CompiledSelection[2];
        CompiledNotNullType leadType = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        String leadFieldName = StringTable9.lookupString(5597);
        // The non-null lead field comes first, ahead of the fragment.
        fragmentSelections[0] = new CompiledField.Builder(leadFieldName, leadType).build();
        String typeCondition = StringTable8.lookupString(4610);
        List possibleTypes = CollectionsKt.listOf(typeCondition);
        // The fragment reuses ProductSelections.selections instead of building its own fields.
        fragmentSelections[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(ProductSelections.selections).build();
        List fieldSelections = CollectionsKt.listOf(fragmentSelections);

        // This union type is left nullable, so the root field may come back null.
        UnionType fieldType = LargeUnionType.Companion.getType();
        String fieldName = StringCatalogGamma.getString(8789);
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, fieldType);
        // The variable and argument names come from separate lookups that share an index.
        String variableName = StringTable1.resolveString(5684);
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = StringCatalogGamma.decodeString(5684);
        // Passing false keeps this argument out of the field's cache key.
        selections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), builder, fieldSelections);
    }
}
