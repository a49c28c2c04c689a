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
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeS9;

import app.graphql.selections.FieldFactory;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringPoolGamma;
import unnamed.StringPoolIota;
import unnamed.StringPoolKappa;
import unnamed.StringTable11;
import unnamed.StringTable5;
import unnamed.StringTable8;

/**
 * Holds the compiled selection tree for one root field. The static initializer builds it once,
 * when the class is first loaded.
 */
public abstract class MultiFragmentSelections {
	public static final List<CompiledSelection> selections;

    static {
        CustomScalarType firstScalarType = CustomScalarDefA3.Companion.getType();
        String firstFieldName = StringPoolKappa.resolveString(2541);
        // Each fragment gets its own single-field list. The first one uses a different scalar type
        // and field name from the other two.
        List firstFields = CollectionsKt.listOf(new CompiledField.Builder(firstFieldName, firstScalarType).build());

        CustomScalarTypeHolder1 scalarCompanion = SchemaCustomScalarType.Companion;
        CustomScalarType secondScalarType = scalarCompanion.getType();
        // The second and third fragments both select this field name, but each list is built with
        // its own CompiledField instance.
        String sharedFieldName = StringTable11.decodeString(7305);
        List secondFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, secondScalarType).build());

        CustomScalarType thirdScalarType = scalarCompanion.getType();
        List thirdFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, thirdScalarType).build());

        // One plain field followed by three type-conditioned fragments
        CompiledSelection[] rootSelections = new CompiledSelection[4];
        // Array order is selection order, so this non-null plain field comes ahead of the three
        // fragments.
        CompiledNotNullType leadType = new CompiledNotNullType(scalarCompanion.getType());
        String leadFieldName = StringPoolIota.lookupString(5597);
        rootSelections[0] = new CompiledField.Builder(leadFieldName, leadType).build();

        String firstTypeCondition = StringCatalogEpsilon.readString(7471);
        // The possible-types list holds only the condition itself, so this fragment applies to
        // that one type alone.
        List firstPossibleTypes = CollectionsKt.listOf(firstTypeCondition);
        rootSelections[1] = new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes).selections(firstFields).build();

        String secondTypeCondition = StringCatalogDelta.lookupString(7472);
        List secondPossibleTypes = CollectionsKt.listOf(secondTypeCondition);
        rootSelections[2] = new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes).selections(secondFields).build();

        String thirdTypeCondition = StringTable8.getString(7473);
        List thirdPossibleTypes = CollectionsKt.listOf(thirdTypeCondition);
        rootSelections[3] = new CompiledFragment.Builder(thirdTypeCondition, thirdPossibleTypes).selections(thirdFields).build();

        // All four slots are filled above. A slot left empty would put a null into the selection
        // list.
        List fieldSelections = CollectionsKt.listOf(rootSelections);

        // Root field taking a single variable argument
        CompiledNotNullType fieldType = new CompiledNotNullType(UnionTypeS9.Companion.getType());
        String fieldName = StringTable5.fetchString(5859);
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, fieldType);
        // The variable name and the argument name are looked up separately. The argument refers to
        // the variable by this name when a request is made.
        String variableName = StringPoolGamma.resolveString(2);
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = StringCatalogDelta.getString(2);
        // Passing false keeps this argument out of the field's cache key.
        selections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), builder, fieldSelections);
    }
}
