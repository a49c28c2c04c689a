/*
 * Builds a fixed Apollo compiled-selection tree once, during class initialization, and publishes
 * it as nestedFields. The tree is assembled bottom-up, because each builder's selections call
 * needs its finished child list: leaf scalar fields and inline fragments come first, then the
 * object fields that wrap them. The fragment bodies are read from ScalarPairFieldSelections and
 * MultiFieldSelections, so those classes are initialized when this one is.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.PlainObjectType2;
import app.graphql.schema.ObjectTypeBareAlt;
import app.graphql.schema.PlainObjectTypeOne;

import unnamed.StringTable10;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogNu;
import unnamed.StringPoolZeta;
import unnamed.StringPoolKappa;

public abstract class NestedSelections {
    /**
     * Holds two selections: a non-null single object that carries leafs, and a non-null list of
     * non-null objects that carries innerFields.
     */
    public static final List<CompiledSelection> nestedFields;

    static {
        CompiledSelection[] leaf = new CompiledSelection[2];
        // The holder is fetched once and reused, and each scalar field gets its own new non-null
        // wrapper around the same type.
        CustomScalarTypeHolder1 scalarHolder = SchemaCustomScalarType.Companion;
        CompiledNotNullType nnScalar = new CompiledNotNullType(scalarHolder.getType());
        String scalarFieldName = StringPoolKappa.decodeB(5597);
        leaf[0] = new CompiledField.Builder(scalarFieldName, nnScalar).build();
        String leafTypeCondition = StringPoolZeta.decodeD(12973);
        // The possible-types list contains only the fragment's own type condition, so the fragment
        // applies to exactly that one type.
        leaf[1] = new CompiledFragment.Builder(
            leafTypeCondition,
            CollectionsKt.listOf(leafTypeCondition)
        ).selections(ScalarPairFieldSelections.fields).build();
        // The array order is kept in the list, so the scalar field comes before the fragment in
        // the selection set.
        List<CompiledSelection> leafs = CollectionsKt.listOf(leaf);

        CompiledSelection[] frag = new CompiledSelection[2];
        CompiledNotNullType nnScalar2 = new CompiledNotNullType(scalarHolder.getType());
        // The same scalar field name is reused for the second fragment group
        frag[0] = new CompiledField.Builder(scalarFieldName, nnScalar2).build();
        String fragTypeCondition = StringTable10.decodeD(8125);
        frag[1] = new CompiledFragment.Builder(
            fragTypeCondition,
            CollectionsKt.listOf(fragTypeCondition)
        ).selections(MultiFieldSelections.fields).build();
        List<CompiledSelection> fragList = CollectionsKt.listOf(frag);

        // This field is finished through FieldBuilders.withSelections with fragList rather than by
        // calling build directly, and the result becomes the second outer field's selections as
        // is.
        List<CompiledField> innerFields = FieldBuilders.withSelections(
            new CompiledField.Builder(
                StringCatalogNu.resolveString(1811),
                new CompiledNotNullType(PlainObjectType2.Companion.getType())
            ),
            fragList
        );

        // The list type wraps a non-null element and is itself wrapped non-null, so neither the
        // list nor any element may be null.
        List<CompiledSelection> outerFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                StringCatalogAlpha.decodeD(9963),
                new CompiledNotNullType(PlainObjectTypeOne.Companion.getType())
            ).selections(leafs).build(),
            new CompiledField.Builder(
                StringPoolZeta.decodeD(10017),
                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeBareAlt.Companion.getType())))
            ).selections(innerFields).build()
        );

        // Assigned last. An exception in any step above fails class initialization, and later
        // accesses then raise NoClassDefFoundError.
        nestedFields = outerFields;
    }
}
