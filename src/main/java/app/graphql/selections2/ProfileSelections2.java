/*
 * Assembles, during class initialization, the Apollo selection tree for a nullable object-union
 * field that takes one variable argument, and stores it in selections. The building runs inside
 * out. A non-null custom-scalar field and a fragment over MultiFieldSelections.fields sit under a
 * nullable nested-union field. That field and a non-null common scalar form a fragment's body.
 * That fragment, after the same custom-scalar field, is the top-level body passed with the
 * argument and field builder to FieldFactory.withArgument.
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

import app.graphql.schema.CommonScalarType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.NestedUnionType;
import app.graphql.schema.ObjectUnionType;

import app.graphql.selections.FieldFactory;
import app.graphql.selections.MultiFieldSelections;

import unnamed.StringTable1;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolEpsilon;

/**
 * Abstract and static-only; the class exists to hold the selections list.
 */
public abstract class ProfileSelections2 {
    public static final List<CompiledSelection> selections;

    // The selection tree is built from the innermost level outwards.
    static {
        // Element type is CompiledSelection because the array mixes a field and a fragment.
        CompiledSelection[] fragmentSelections2 = new CompiledSelection[2];
        CompiledNotNullType requiredType = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        // Resolved once and reused as the first field of the top-level body, so both levels
        // request the same key.
        String fieldKey = StringPoolEpsilon.resolveString1(5597);
        fragmentSelections2[0] = new CompiledField.Builder(fieldKey, requiredType).build();
        String fragmentKey = StringTable1.decodeChunk1(8125);
        // A self-typed fragment: its key is both the type condition and the sole possible type.
        // Its body comes from MultiFieldSelections.fields, which is initialized on first access.
        fragmentSelections2[1] = new CompiledFragment.Builder(fragmentKey, CollectionsKt.listOf(fragmentKey)).selections(MultiFieldSelections.fields).build();
        List fragmentList2 = CollectionsKt.listOf(fragmentSelections2);
        CompiledField[] arrayOfCompiledFields2 = new CompiledField[2];
        CompiledNotNullType requiredType2 = new CompiledNotNullType(CommonScalarType.Companion.getType());
        String fieldKey2 = StringCatalogBeta.resolveKey3(571);
        arrayOfCompiledFields2[0] = new CompiledField.Builder(fieldKey2, requiredType2).build();
        // No non-null wrapper, so this union-typed field may be null.
        UnionType type = NestedUnionType.Companion.getType();
        String fieldName = StringPoolAlpha.resolveString2(8401);
        arrayOfCompiledFields2[1] = new CompiledField.Builder(fieldName, type).selections(fragmentList2).build();
        // These two fields become the body of the fragment built next.
        List fieldList = CollectionsKt.listOf(arrayOfCompiledFields2);
        CompiledSelection[] nestedSelections2 = new CompiledSelection[2];
        CompiledNotNullType nestedRequiredType2 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        nestedSelections2[0] = new CompiledField.Builder(fieldKey, nestedRequiredType2).build();
        String nestedFragmentKey2 = StringPoolBeta.resolveString5(7287);
        // Also self-typed, with one possible type equal to its type condition.
        nestedSelections2[1] = new CompiledFragment.Builder(nestedFragmentKey2, CollectionsKt.listOf(nestedFragmentKey2)).selections(fieldList).build();
        List nestedSelectionList2 = CollectionsKt.listOf(nestedSelections2);
        // The outer field is nullable as well, since the union type is passed without a wrapper.
        UnionType fieldType2 = ObjectUnionType.Companion.getType();
        String outerFieldKey = StringCatalogLambda.resolveKey4(7497);
        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder(outerFieldKey, fieldType2);
        // A variable reference, resolved separately from the argument name.
        CompiledVariable variable2 = new CompiledVariable(StringPoolEpsilon.resolveString1(127));
        String argName2 = StringCatalogEpsilon.resolveKey6(127);

        // withArgument combines the single argument, the unbuilt outer builder and the two-item
        // body; its result is stored in selections.
        selections = FieldFactory.withArgument(
            new CompiledArgument(argName2, variable2, false),
            fieldBuilder2,
            nestedSelectionList2
        );
    }
}
