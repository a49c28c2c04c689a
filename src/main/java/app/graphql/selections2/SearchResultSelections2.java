/*
 * Builds Apollo compiled selections for a root field of nullable ObjectUnionType, whose one
 * argument takes its value from an operation variable. The root is read through a leading non-null
 * scalar and one outer fragment. That fragment holds two leaves and an object field, and the
 * object field nests an inner fragment whose selections are the shared
 * ScalarFieldSelections.selections list from app.graphql.selections. Building this class therefore
 * triggers initialization of ScalarFieldSelections, and this class depends on that list's
 * contents. Members must be declared before the members that use them.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldFactory;
import app.graphql.selections.ScalarFieldSelections;

/**
 * Abstract holder of static fields only. The public selections list is its single entry point.
 */
public abstract class SearchResultSelections2 {

    /**
     * Non-null scalar that comes before innerFragment in objectField's selections.
     */
    private static final CompiledSelection leadingScalarField =
            new CompiledField.Builder(
                            unnamed.StringPoolZeta.decodeChunk4(5597),
                            new CompiledNotNullType(
                                            app.graphql.schema.SchemaCustomScalarType.Companion
                                                    .getType()))
                    .build();
    /**
     * Reuses the shared ScalarFieldSelections.selections list instead of declaring its own
     * fields. Any change there also changes this fragment.
     */
    private static final CompiledSelection innerFragment =
            new CompiledFragment.Builder(
                            unnamed.StringPoolBeta.decodeChunk4(12928),
                            CollectionsKt.listOf(unnamed.StringPoolBeta.decodeChunk4(12928)))
                    .selections(ScalarFieldSelections.selections)
                    .build();

    /**
     * objectField's selection set: the leading scalar first, then the fragment that carries the
     * shared field list.
     */
    private static final List<CompiledSelection> innerSelections =
            CollectionsKt.listOf(new CompiledSelection[] {leadingScalarField, innerFragment});

    /**
     * Nullable object field typed by ObjectTypeNode. Its nested selections are what pull
     * ScalarFieldSelections into this tree.
     */
    private static final CompiledSelection objectField =
            new CompiledField.Builder(
                            unnamed.StringPoolAlpha.decodeChunk1(7357),
                            app.graphql.schema.ObjectTypeNode.Companion.getType())
                    .selections(innerSelections)
                    .build();

    /**
     * outerFragment's selections: a non-null leaf, a nullable ScalarTypeDef leaf, then
     * objectField. The two leaves are built inline because nothing else refers to them.
     */
    private static final List<CompiledSelection> fragmentFields =
            CollectionsKt.listOf(
                    new CompiledSelection[] {
                        new CompiledField.Builder(
                                        unnamed.StringTable7.decodeChunk1(571),
                                        new CompiledNotNullType(
                                                        app.graphql.schema.CustomScalarDefC3
                                                                .Companion.getType()))
                                .build(),
                        new CompiledField.Builder(
                                        unnamed.StringPoolGamma.decodeChunk3(7354),
                                        app.graphql.schema.ScalarTypeDef.Companion.getType())
                                .build(),
                        objectField
                    });

    /**
     * Same arguments as leadingScalarField, but a distinct instance, placed at the root level
     * beside outerFragment.
     */
    private static final CompiledSelection leadingScalarField1 =
            new CompiledField.Builder(
                            unnamed.StringPoolZeta.decodeChunk4(5597),
                            new CompiledNotNullType(
                                            app.graphql.schema.SchemaCustomScalarType.Companion
                                                    .getType()))
                    .build();
    /**
     * Its only possible type equals its type condition, so fragmentFields apply only when the root
     * value's concrete type matches that name.
     */
    private static final CompiledSelection outerFragment =
            new CompiledFragment.Builder(
                            unnamed.StringCatalogBeta.decodeChunk2(7287),
                            CollectionsKt.listOf(unnamed.StringCatalogBeta.decodeChunk2(7287)))
                    .selections(fragmentFields)
                    .build();

    // Root field with its variable argument and the sub-selections above
    public static final List<CompiledSelection> selections =
            FieldFactory.withArgument(
                    new CompiledArgument(
                            unnamed.StringTable3.decodeChunk6(127),
                            new CompiledVariable(
                                    unnamed.StringPoolAlpha.decodeChunk6(127)), false),
                    new CompiledField.Builder(
                            unnamed.StringCatalogIota.decodeChunk5(7497),
                            app.graphql.schema.ObjectUnionType.Companion.getType()),
                    CollectionsKt.listOf(new CompiledSelection[] {leadingScalarField1, outerFragment}));
}
