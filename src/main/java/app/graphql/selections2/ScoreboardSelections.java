/*
 * Builds a three-level selection tree at class load. A root union field takes one variable-bound
 * argument, and its single type-conditioned fragment holds a non-null field typed by the
 * CustomScalarDefA3 scalar plus a nested union field. That nested field selects a leading field
 * and one fragment that pulls in MultiFieldSelections.fields. Levels are built innermost first,
 * because each list must exist before the builder that wraps it.
 */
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

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeFour;
import app.graphql.schema.ObjectUnionType;

import app.graphql.selections.FieldFactory;
import app.graphql.selections.MultiFieldSelections;

import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable8;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogXi;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolEpsilon;

public abstract class ScoreboardSelections {
    /**
     * Assigned during class initialization and then shared, so the tree is built only once.
     */
    public static final List<CompiledSelection> selections = _v2Selections();

    private static List _v2Selections() {
        // Innermost level: two entries, the non-null leading field and one fragment. This list
        // must exist before the nested union field at index 1 of innerFields can take it.
        CompiledSelection[] memberSelections = new CompiledSelection[2];
        CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
        CompiledNotNullType leadingType = new CompiledNotNullType(scalar.getType());
        String leadingName = StringTable3.text(5597);
        memberSelections[0] = new CompiledField.Builder(leadingName, leadingType).build();
        String memberTypeName = StringTable3.value(8125);
        // The fragment's contents come from MultiFieldSelections, so that class's static list is
        // read while this class initializes.
        memberSelections[1] = new CompiledFragment.Builder(memberTypeName, CollectionsKt.listOf(memberTypeName)).selections(
            MultiFieldSelections.fields
        ).build();
        List memberSelectionList = CollectionsKt.listOf(memberSelections);

        CompiledField[] innerFields = new CompiledField[2];
        CompiledNotNullType idType = new CompiledNotNullType(CustomScalarDefA3.Companion.getType());
        innerFields[0] = new CompiledField.Builder(StringPoolAlpha.text(571), idType).build();
        UnionType innerUnion = UnionTypeFour.Companion.getType();
        // Only the inner list's content is constrained here; the union type itself is not wrapped
        // as non-null, so this field is nullable.
        innerFields[1] = new CompiledField.Builder(StringPoolEpsilon.entry(8401), innerUnion).selections(memberSelectionList).build();
        List innerFieldList = CollectionsKt.listOf(innerFields);

        CompiledSelection[] rootSelections = new CompiledSelection[2];
        // leadingName is reused at the root level with a fresh non-null wrapper, so the root and
        // member levels each select it separately.
        rootSelections[0] = new CompiledField.Builder(leadingName, new CompiledNotNullType(scalar.getType())).build();
        String rootTypeName = StringTable2.resolveKey(7287);
        rootSelections[1] = new CompiledFragment.Builder(rootTypeName, CollectionsKt.listOf(rootTypeName)).selections(
            innerFieldList
        ).build();
        List rootSelectionList = CollectionsKt.listOf(rootSelections);

        UnionType rootUnion = ObjectUnionType.Companion.getType();
        CompiledField.Builder builder = new CompiledField.Builder(StringCatalogKappa.value(7361), rootUnion);
        // The variable and the argument names come from two different lookups that both use key
        // 127.
        CompiledVariable variable = new CompiledVariable(StringTable8.lookup(127));
        return FieldFactory.withArgument(
            new CompiledArgument(StringCatalogXi.resolveKey(127), variable, false),
            builder,
            rootSelectionList
        );
    }
}
