/*
 * Builds a fixed GraphQL selection tree for Apollo once, when the class is initialized, and
 * publishes it as the static list selections. The static block works from the inside out. An
 * innermost pair, a non-null custom-scalar field and a fragment reusing
 * NestedFieldSelections2.fields, hangs under a non-null item-node field. That field and an item
 * field sit under a non-null list of non-null list items. The list field and a common scalar form
 * the body of an outer fragment, which, with a repeated custom-scalar field, goes under a
 * listed-object parent field via FieldBuilders.withSelections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CommonScalarType;
import app.graphql.schema.ItemFieldType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.ListedObjectType;
import app.graphql.schema.ItemNodeType;
import app.graphql.schema.ListItemType;

import app.graphql.selections.FieldBuilders;
import app.graphql.selections.NestedFieldSelections2;

import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolEta;

/**
 * Abstract and holding only static state, so it is read through selections and never instantiated.
 */
public abstract class ArticleSelections2 {
    /**
     * Assigned only by the static initializer, which Java runs to completion before other classes
     * see this field.
     */
    public static final List<CompiledSelection> selections;

    // The selection tree is built from the innermost level outwards.
    static {
        // Typed CompiledSelection rather than CompiledField because slot 0 holds a field and slot
        // 1 holds a fragment.
        CompiledSelection[] innerSelections2 = new CompiledSelection[2];
        CompiledNotNullType innerNotNullType2 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        // Resolved once and reused for the outer level's first field, so both levels select the
        // same field name.
        String fieldKey = StringPoolEta.resolveString6(5597);
        innerSelections2[0] = new CompiledField.Builder(fieldKey, innerNotNullType2).build();
        String innerFragmentKey2 = StringCatalogEpsilon.resolveKey6(7525);
        // The same key serves as the type condition and as the only possible type. The body is
        // shared from NestedFieldSelections2.fields, and reading it first initializes that class.
        innerSelections2[1] = new CompiledFragment.Builder(
            innerFragmentKey2,
            CollectionsKt.listOf(innerFragmentKey2)
        ).selections(NestedFieldSelections2.fields).build();

        // Wraps both slots, in order, as the sub-selection list of the item-node field built
        // below.
        List innerField2List = CollectionsKt.listOf(innerSelections2);
        CompiledField[] fields2 = new CompiledField[2];

        CompiledNotNullType fieldType2a = new CompiledNotNullType(ItemFieldType.Companion.getType());
        String fieldNameA = StringTable5.decodeChunk1(5749);
        fields2[0] = new CompiledField.Builder(fieldNameA, fieldType2a).build();

        CompiledNotNullType fieldType2b = new CompiledNotNullType(ItemNodeType.Companion.getType());
        String fieldNameB = StringTable5.decodeChunk1(5754);
        // Only this item field gets sub-selections; the first item field is a leaf.
        fields2[1] = new CompiledField.Builder(fieldNameB, fieldType2b).selections(innerField2List).build();

        List fields2Selections = CollectionsKt.listOf(fields2);

        CompiledField[] fields2b = new CompiledField[2];
        CompiledNotNullType fields2bType0 = new CompiledNotNullType(CommonScalarType.Companion.getType());
        String fields2bFieldName0 = StringCatalogZeta.resolveKey4(1300);
        fields2b[0] = new CompiledField.Builder(fields2bFieldName0, fields2bType0).build();

        // Non-null wrapper around a list whose elements are non-null too, so neither the list nor
        // any element may be null.
        CompiledNotNullType fields2bType1 = new CompiledNotNullType(
            new CompiledListType(new CompiledNotNullType(ListItemType.Companion.getType()))
        );
        String fields2bFieldName1 = StringPoolGamma.resolveString4(6159);
        fields2b[1] = new CompiledField.Builder(fields2bFieldName1, fields2bType1).selections(fields2Selections).build();

        List fields2bSelections = CollectionsKt.listOf(fields2b);

        CompiledSelection[] outerSelections2 = new CompiledSelection[2];
        CompiledNotNullType outerNotNullType2 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        // A new non-null wrapper of the same scalar type, paired with the reused fieldKey.
        outerSelections2[0] = new CompiledField.Builder(fieldKey, outerNotNullType2).build();

        String outerFragmentKey2 = StringCatalogEpsilon.resolveKey1(12916);
        outerSelections2[1] = new CompiledFragment.Builder(
            outerFragmentKey2,
            CollectionsKt.listOf(outerFragmentKey2)
        ).selections(fields2bSelections).build();

        // The outer field and the outer fragment become the parent's body, in that order.
        List outer2List = CollectionsKt.listOf(outerSelections2);

        // Passed without a CompiledNotNullType wrapper, so, unlike its children, the parent field
        // is nullable.
        ObjectType parentType2 = ListedObjectType.Companion.getType();
        String parentFieldName = StringTable6.decodeChunk3(7766);

        // FieldBuilders.withSelections receives the parent builder before build and the outer
        // list; its return value, not a built field, is what selections holds.
        selections = FieldBuilders.withSelections(
            new CompiledField.Builder(parentFieldName, parentType2),
            outer2List
        );
    }
}
