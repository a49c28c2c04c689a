/*
 * Builds, once at class load, the selection tree for a union-typed field with no arguments. It
 * holds a non-null leading field plus two single-type fragments of one field each, and passes them
 * with the field builder to FieldBuilders.withSelections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.TwoMemberUnionAlt;

import app.graphql.selections.FieldBuilders;

import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringPoolBeta;

public abstract class PlayerRefSelections {
    /**
     * Built on class initialization and shared by every reader afterwards.
     */
    public static final List<CompiledSelection> selections = _v2Selections();

    private static List _v2Selections() {
        CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
        // Only the first member's field is non-null; the second fragment's field uses the bare
        // scalar type and so is nullable.
        CompiledNotNullType requiredType = new CompiledNotNullType(scalar.getType());
        String requiredFieldName = StringTable8.decode(6562);
        List firstMemberFields = CollectionsKt.listOf(new CompiledField.Builder(requiredFieldName, requiredType).build());
        CustomScalarType optionalType = scalar.getType();
        String optionalFieldName = StringCatalogLambda.lookup(7305);
        List secondMemberFields = CollectionsKt.listOf(new CompiledField.Builder(optionalFieldName, optionalType).build());

        // Three slots in fixed order: the leading field at index 0, then the fragments for the
        // type names at keys 7876 and 7877.
        CompiledSelection[] memberSelections = new CompiledSelection[3];
        CompiledNotNullType leadingType = new CompiledNotNullType(scalar.getType());
        String leadingName = StringTable9.value(5597);
        memberSelections[0] = new CompiledField.Builder(leadingName, leadingType).build();
        String firstMemberType = StringPoolBeta.resolveKey(7876);
        // The type name serves as both the condition and the only possible type, so each
        // fragment's field is selected only for objects of that type.
        memberSelections[1] = new CompiledFragment.Builder(firstMemberType, CollectionsKt.listOf(firstMemberType)).selections(
            firstMemberFields
        ).build();
        String secondMemberType = StringCatalogEta.entry(7877);
        memberSelections[2] = new CompiledFragment.Builder(secondMemberType, CollectionsKt.listOf(secondMemberType)).selections(
            secondMemberFields
        ).build();
        List memberSelectionList = CollectionsKt.listOf(memberSelections);

        UnionType unionType = TwoMemberUnionAlt.Companion.getType();
        // No argument or variable is attached here; the builder and the member list go straight to
        // FieldBuilders.withSelections.
        return FieldBuilders.withSelections(
            new CompiledField.Builder(StringCatalogMu.resolveKey(7759), unionType),
            memberSelectionList
        );
    }
}
