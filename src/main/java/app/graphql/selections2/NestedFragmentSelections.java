package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.EightMemberUnionType;
import app.graphql.schema.SchemaCustomScalarType;

import app.graphql.selections.FieldFactory;

import unnamed.StringCatalogEta;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolEpsilon;
import unnamed.StringTable4;
import unnamed.StringTable9;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogEpsilon;
import unnamed.StringTable5;

/**
 * Holds the compiled selection tree for one root field: a plain field plus four single-type
 * fragments.
 */
public abstract class NestedFragmentSelections {
	public static final List<CompiledSelection> selections;

    static {
        CustomScalarType firstScalarType = CustomScalarDefA3.Companion.getType();
        String firstFieldName = StringCatalogKappa.readString(8150);
        // Only the first fragment uses this scalar type and field name. The other three share one
        // field name.
        List firstFields = CollectionsKt.listOf(new CompiledField.Builder(firstFieldName, firstScalarType).build());

        CustomScalarTypeHolder1 scalarCompanion = SchemaCustomScalarType.Companion;
        CustomScalarType secondScalarType = scalarCompanion.getType();
        String sharedFieldName = StringCatalogMu.resolveString(7305);
        // The second, third and fourth fragments select the same field name, each with its own
        // CompiledField instance.
        List secondFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, secondScalarType).build());

        CustomScalarType thirdScalarType = scalarCompanion.getType();
        List thirdFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, thirdScalarType).build());

        CustomScalarType fourthScalarType = scalarCompanion.getType();
        List fourthFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, fourthScalarType).build());

        // One plain field followed by four type-conditioned fragments
        CompiledSelection[] rootSelections = new CompiledSelection[5];
        // The non-null lead field sits at index 0, ahead of the four fragments.
        CompiledNotNullType leadType = new CompiledNotNullType(scalarCompanion.getType());
        String leadFieldName = StringCatalogEta.fetchString(5597);
        rootSelections[0] = new CompiledField.Builder(leadFieldName, leadType).build();

        String firstTypeCondition = StringPoolEpsilon.decodeString(7769);
        // Each possible-types list holds only its own condition, so every fragment applies to
        // exactly one type.
        List firstPossibleTypes = CollectionsKt.listOf(firstTypeCondition);
        rootSelections[1] = new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes).selections(firstFields).build();

        String secondTypeCondition = StringTable4.decodeString(7770);
        List secondPossibleTypes = CollectionsKt.listOf(secondTypeCondition);
        rootSelections[2] = new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes).selections(secondFields).build();

        String thirdTypeCondition = StringTable5.fetchString(7771);
        List thirdPossibleTypes = CollectionsKt.listOf(thirdTypeCondition);
        rootSelections[3] = new CompiledFragment.Builder(thirdTypeCondition, thirdPossibleTypes).selections(thirdFields).build();

        String fourthTypeCondition = StringCatalogNu.decodeString(7772);
        List fourthPossibleTypes = CollectionsKt.listOf(fourthTypeCondition);
        rootSelections[4] = new CompiledFragment.Builder(fourthTypeCondition, fourthPossibleTypes).selections(fourthFields).build();

        // All five slots are filled above. The array size and the number of fragments plus one
        // must stay equal, or the list gains a null.
        List fieldSelections = CollectionsKt.listOf(rootSelections);

        // Root field taking a single variable argument
        CompiledNotNullType fieldType = new CompiledNotNullType(EightMemberUnionType.Companion.getType());
        String fieldName = StringTable9.fetchString(6298);
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, fieldType);
        // The variable name and the argument name come from separate lookups. The argument refers
        // to the variable by this name at request time.
        String variableName = StringCatalogEpsilon.getString(2);
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = StringCatalogEta.readString(2);
        // Passing false keeps this argument out of the field's cache key.
        selections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), builder, fieldSelections);
    }
}
