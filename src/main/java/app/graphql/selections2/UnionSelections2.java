package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.PlainObjectTypeFourteenth;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.ObjectUnionType;
import app.graphql.selections.FieldFactory;
import app.graphql.selections.NestedSelections;

import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolDelta;
import unnamed.StringTable3;
import unnamed.StringTable6;

/**
 * Compiled selection tree of the previous occurrence's entries read forward: the same shape as
 * GameSelections, with the object field's two variable arguments 2287 and 1563 of the forward
 * page in place of the backward ones.
 */
public abstract class UnionSelections2 {
    /**
     * Assigned once in the static block. All of its lists are built inline here, except
     * NestedSelections.nestedFields.
     */
    public static final List<CompiledSelection> selections;

    static {
        // Name of the non-null scalar field selected at every level
        String scalarFieldName = StringCatalogMu.load(5597);
        // This condition is checked only on the object returned by the nested object field, never
        // on the root union. It is also its own sole possible type, so
        // NestedSelections.nestedFields is read only when that object is exactly this type.
        String errorTypeCondition = StringTable6.read(7299);
        // Type condition for the root union's fragment. Every argument in this tree is bound to a
        // variable rather than a literal, so each variable name must be declared by the operation
        // that uses these selections, or the query is invalid.
        String resultTypeCondition = StringCatalogDelta.decode(7287);

        // Build selections by combining several fields and fragments
        selections = FieldFactory.withArgument(
                new CompiledArgument(
                        StringTable3.decode(127),
                        new CompiledVariable(StringCatalogMu.lookup(127)),
                        false
                ),
                new CompiledField.Builder(
                        StringPoolDelta.lookup(7361),
                        ObjectUnionType.Companion.getType()
                ),
                CollectionsKt.listOf(
                        new CompiledField.Builder(
                                scalarFieldName,
                                new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
                        ).build(),
                        new CompiledFragment.Builder(
                                resultTypeCondition,
                                CollectionsKt.listOf(resultTypeCondition)
                        ).selections(
                                CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                                StringPoolAlpha.load(571),
                                                new CompiledNotNullType(CustomScalarDefA3.Companion.getType())
                                        ).build(),
                                        // Object field taking two variable arguments
                                        new CompiledField.Builder(
                                                StringCatalogBeta.fetch(7542),
                                                PlainObjectTypeFourteenth.Companion.getType()
                                        ).arguments(CollectionsKt.listOf(
                                                new CompiledArgument(StringCatalogZeta.fetch(2287),
                                                        new CompiledVariable(StringCatalogEta.lookup(2287)),
                                                        false
                                                ),
                                                new CompiledArgument(StringCatalogGamma.decode(1563),
                                                        new CompiledVariable(StringCatalogDelta.fetch(1563)),
                                                        false
                                                )
                                        )).selections(
                                                CollectionsKt.listOf(
                                                        new CompiledField.Builder(
                                                                scalarFieldName,
                                                                new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
                                                        ).build(),
                                                        new CompiledFragment.Builder(
                                                                errorTypeCondition,
                                                                CollectionsKt.listOf(errorTypeCondition)
                                                        ).selections(NestedSelections.nestedFields).build()
                                                )
                                        ).build()
                                )
                        ).build()
                )
        );
    }
}
