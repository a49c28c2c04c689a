/*
 * Builds, once at class load, a compiled selection tree for a single union-typed field that takes
 * one variable-bound argument. Three single-field lists are made first, and each is wrapped in a
 * fragment whose type condition names one member type. These three fragments follow a non-null
 * leading field in a four-entry member list. That list, the field builder and the argument are
 * then handed to FieldFactory.withArgument, whose result becomes the public selections list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionOfThreeObjectTypes;

import app.graphql.selections.FieldFactory;

import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringCatalogNu;
import unnamed.StringPoolBeta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;

public abstract class MatchSelections {
    /**
     * Assigned by a static call, so the whole tree is built when the class is first initialized,
     * and every reader afterwards shares that same list.
     */
    public static final List<CompiledSelection> selections = _v2Selections();

    private static List _v2Selections() {
        CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
        // Only the first member's field is wrapped as non-null; the second and third use the bare
        // scalar type, so those fields are nullable.
        CompiledNotNullType requiredType = new CompiledNotNullType(scalar.getType());
        String requiredFieldName = StringTable2.value(6562);
        List firstMemberFields = CollectionsKt.listOf(new CompiledField.Builder(requiredFieldName, requiredType).build());
        CustomScalarType secondType = scalar.getType();
        String sharedFieldName = StringPoolZeta.decode(7305);
        List secondMemberFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, secondType).build());
        CustomScalarType thirdType = scalar.getType();
        // Reuses sharedFieldName from the second member but builds a separate field and a separate
        // list, so the second and third fragments each hold their own instance.
        List thirdMemberFields = CollectionsKt.listOf(new CompiledField.Builder(sharedFieldName, thirdType).build());

        // Four slots in fixed order: index 0 is the plain leading field, and indexes 1 to 3 are
        // the three type-conditioned fragments.
        CompiledSelection[] memberSelections = new CompiledSelection[4];
        CompiledNotNullType leadingType = new CompiledNotNullType(scalar.getType());
        String leadingName = StringPoolEta.entry(5597);
        memberSelections[0] = new CompiledField.Builder(leadingName, leadingType).build();
        String firstMemberType = StringPoolGamma.resolveKey(8189);
        // Each fragment passes its type name both as the condition and as the only entry of its
        // possible-types list, so its field is selected only for objects of that one type.
        memberSelections[1] = new CompiledFragment.Builder(firstMemberType, CollectionsKt.listOf(firstMemberType)).selections(
            firstMemberFields
        ).build();
        String secondMemberType = StringPoolBeta.value(8190);
        memberSelections[2] = new CompiledFragment.Builder(secondMemberType, CollectionsKt.listOf(secondMemberType)).selections(
            secondMemberFields
        ).build();
        String thirdMemberType = StringCatalogNu.text(8191);
        memberSelections[3] = new CompiledFragment.Builder(thirdMemberType, CollectionsKt.listOf(thirdMemberType)).selections(
            thirdMemberFields
        ).build();
        List memberSelectionList = CollectionsKt.listOf(memberSelections);

        UnionType unionType = UnionOfThreeObjectTypes.Companion.getType();
        CompiledField.Builder builder = new CompiledField.Builder(StringTable3.decode(8110), unionType);
        // The variable name and the argument name come from two different lookups that both use
        // key 6930. The argument's value is this variable, which is resolved when the operation
        // runs, and its last flag is false.
        CompiledVariable variable = new CompiledVariable(StringTable2.decode(6930));
        return FieldFactory.withArgument(
            new CompiledArgument(StringCatalogNu.text(6930), variable, false),
            builder,
            memberSelectionList
        );
    }
}
