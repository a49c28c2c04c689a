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

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeHo;

import app.graphql.selections.CharacterSelections;
import app.graphql.selections.FieldFactory;

import unnamed.StringPoolBeta;
import unnamed.StringPoolEta;
import unnamed.StringPoolZeta;

/**
 * Holds the compiled selection tree for one root field. The tree nests the same fragment two
 * levels deep.
 */
public abstract class UnionFragmentSelections {
	public static final List<CompiledSelection> selections;

    static {
        CompiledSelection[] innerSelections = new CompiledSelection[2];
        CustomScalarTypeHolder1 scalarCompanion = SchemaCustomScalarType.Companion;
        CompiledNotNullType innerLeadType = new CompiledNotNullType(scalarCompanion.getType());
        // The lead field name is reused at both nesting levels below.
        String leadFieldName = StringPoolBeta.lookupString(5597);
        innerSelections[0] = new CompiledField.Builder(leadFieldName, innerLeadType).build();
        String typeCondition = StringPoolZeta.decodeString(8173);
        List innerPossibleTypes = CollectionsKt.listOf(typeCondition);
        // The innermost fragment selects CharacterSelections.topFields rather than building fields
        // of its own.
        innerSelections[1] = new CompiledFragment.Builder(typeCondition, innerPossibleTypes).selections(CharacterSelections.topFields).build();
        List innerList = CollectionsKt.listOf(innerSelections);

        // The same fragment nested once more around the inner selections
        CompiledSelection[] outerSelections = new CompiledSelection[2];
        // The outer level repeats the lead field with its own non-null type, so the field appears
        // at both depths.
        CompiledNotNullType outerLeadType = new CompiledNotNullType(scalarCompanion.getType());
        outerSelections[0] = new CompiledField.Builder(leadFieldName, outerLeadType).build();
        List outerPossibleTypes = CollectionsKt.listOf(typeCondition);
        // The outer fragment wraps innerList. The nesting runs outer fragment, then inner
        // fragment, then topFields, all on one type condition.
        outerSelections[1] = new CompiledFragment.Builder(typeCondition, outerPossibleTypes).selections(innerList).build();
        List outerList = CollectionsKt.listOf(outerSelections);

        // Unlike the root fields that wrap their type in _notNull, this union type is left
        // nullable.
        UnionType fieldType = UnionTypeHo.Companion.getType();
        String fieldName = StringPoolBeta.getString(8337);
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, fieldType);
        String variableName = StringPoolEta.readString(6542);
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = StringPoolZeta.resolveString(8240);
        // Passing false keeps this argument out of the field's cache key.
        selections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), builder, outerList);
    }
}
