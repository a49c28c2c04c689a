/*
 * Builds, once at class load, the selection tree for a non-null field typed by SeasonStatsType,
 * with one variable-bound argument. Four single-field lists are made first, one per member type.
 * The first field uses the CustomScalarDefA3 scalar, and the other three share one field name with
 * the common scalar. A non-null leading field and four type-conditioned fragments form a
 * five-entry list, which FieldFactory.withArgument joins with the builder and the argument.
 */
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
import app.graphql.schema.SeasonStatsType;

import app.graphql.selections.FieldFactory;

import unnamed.StringTable6;
import unnamed.StringTable10;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogNu;
import unnamed.StringPoolTheta;

public abstract class SeasonStatsSelections {
    /**
     * Filled by a static call, so the tree is built during class initialization and then shared.
     */
    public static final List<CompiledSelection> selections = _v2Selections();

    private static List _v2Selections() {
        // The first member's field is typed by the CustomScalarDefA3 scalar and left nullable,
        // unlike the leading field below.
        CustomScalarType idType = CustomScalarDefA3.Companion.getType();
        String idFieldName = StringCatalogLambda.lookup(8225);
        List firstMemberFields = CollectionsKt.listOf(new CompiledField.Builder(idFieldName, idType).build());
        CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
        CustomScalarType secondType = scalar.getType();
        String sharedFieldName = StringCatalogNu.decode(7305);
        List secondMemberFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, secondType).build());
        CustomScalarType thirdType = scalar.getType();
        // The second, third and fourth lists share sharedFieldName, but each gets its own field
        // object built from a separate getType() call.
        List thirdMemberFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, thirdType).build());
        CustomScalarType fourthType = scalar.getType();
        List fourthMemberFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, fourthType).build());

        // Five slots in fixed order: index 0 is the leading field, and indexes 1 to 4 are the
        // fragments for the type names at keys 8151 through 8154.
        CompiledSelection[] memberSelections = new CompiledSelection[5];
        CompiledNotNullType leadingType = new CompiledNotNullType(scalar.getType());
        String leadingName = StringPoolTheta.decode(5597);
        memberSelections[0] = new CompiledField.Builder(leadingName, leadingType).build();
        String firstMemberType = StringCatalogGamma.resolveKey(8151);
        // The type name is both the condition and the only possible type, so each one-field list
        // applies only to objects of its own type.
        memberSelections[1] = new CompiledFragment.Builder(firstMemberType, CollectionsKt.listOf(firstMemberType)).selections(
            firstMemberFields
        ).build();
        String secondMemberType = StringTable6.lookup(8152);
        memberSelections[2] = new CompiledFragment.Builder(secondMemberType, CollectionsKt.listOf(secondMemberType)).selections(
            secondMemberFields
        ).build();
        String thirdMemberType = StringTable10.decode(8153);
        memberSelections[3] = new CompiledFragment.Builder(thirdMemberType, CollectionsKt.listOf(thirdMemberType)).selections(
            thirdMemberFields
        ).build();
        String fourthMemberType = StringCatalogLambda.lookup(8154);
        memberSelections[4] = new CompiledFragment.Builder(fourthMemberType, CollectionsKt.listOf(fourthMemberType)).selections(
            fourthMemberFields
        ).build();
        List memberSelectionList = CollectionsKt.listOf(memberSelections);

        // The root field's type is wrapped as non-null, so the field itself is required, while the
        // fields inside the fragments stay nullable apart from the leading one.
        CompiledNotNullType statsType = new CompiledNotNullType(SeasonStatsType.Companion.getType());
        CompiledField.Builder builder = new CompiledField.Builder(StringCatalogAlpha.resolveKey(6885), statsType);
        // The variable and the argument are both looked up with key 2, but from two different
        // tables, StringTable10 and StringCatalogEpsilon.
        CompiledVariable variable = new CompiledVariable(StringTable10.decode(2));
        return FieldFactory.withArgument(
            new CompiledArgument(StringCatalogEpsilon.resolveKey(2), variable, false),
            builder,
            memberSelectionList
        );
    }
}
