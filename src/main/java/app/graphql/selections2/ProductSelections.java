/*
 * Builds a fixed tree of Apollo compiled selections for one root field, typed as a non-null list
 * of non-null UnionOfThreeTypes items, with one argument bound to an operation variable. Each item
 * is read through a leading non-null scalar and three fragments. Each fragment is limited, by a
 * single-entry possible-types list, to the one concrete type named in its condition. The first
 * fragment asks for three non-null fields. The second and third ask for the same pair, one
 * non-null and one nullable field, built as separate instances. All members are static final and
 * must be declared before the members that use them.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldFactory;

/**
 * Abstract and made only of static fields, so it is never instantiated directly, and callers use
 * the public selections list.
 */
public abstract class ProductSelections {

    /**
     * Non-null leaf. Its name lookup at 2391 is repeated for requiredDefField1 and
     * requiredDefField2, so every fragment starts with the same field.
     */
    private static final CompiledSelection requiredDefField =
            new CompiledField.Builder(
                            unnamed.StringTable4.decodeChunk3(2391),
                            new CompiledNotNullType(
                                            app.graphql.schema.CustomScalarDefC3.Companion
                                                    .getType()))
                    .build();
    /**
     * Non-null scalar leaf. It is the only field that uses resolveString rather than a decodeChunk
     * lookup, and it appears only in the first fragment.
     */
    private static final CompiledSelection requiredScalarField =
            new CompiledField.Builder(
                            unnamed.StringPoolAlpha.resolveString(6129),
                            new CompiledNotNullType(
                                            app.graphql.schema.SchemaCustomScalarType.Companion
                                                    .getType()))
                    .build();
    /**
     * Non-null leaf typed by ScalarTypeHolder, with no sub-selections.
     */
    private static final CompiledSelection requiredHolderField =
            new CompiledField.Builder(
                            unnamed.StringPoolIota.decodeChunk2(6130),
                            new CompiledNotNullType(
                                            app.graphql.schema.ScalarTypeHolder.Companion.getType()))
                    .build();

    /**
     * firstFragment's selection set, in this order: all three entries are wrapped in
     * CompiledNotNullType.
     */
    private static final List<CompiledSelection> firstFragmentFields =
            CollectionsKt.listOf(new CompiledSelection[] {requiredDefField, requiredScalarField, requiredHolderField});

    /**
     * Separate instance with the same arguments as requiredDefField, owned by secondFragment.
     */
    private static final CompiledSelection requiredDefField1 =
            new CompiledField.Builder(
                            unnamed.StringTable4.decodeChunk3(2391),
                            new CompiledNotNullType(
                                            app.graphql.schema.CustomScalarDefC3.Companion
                                                    .getType()))
                    .build();
    /**
     * Nullable scalar, since it is not wrapped in CompiledNotNullType. It is the only field in the
     * second and third fragments that may be null.
     */
    private static final CompiledSelection optionalScalarField =
            new CompiledField.Builder(
                            unnamed.StringCatalogBeta.decodeChunk6(1967),
                            app.graphql.schema.SchemaCustomScalarType.Companion.getType())
                    .build();

    /**
     * Two-field selection set for secondFragment: the non-null field, then the nullable scalar.
     */
    private static final List<CompiledSelection> secondFragmentFields =
            CollectionsKt.listOf(new CompiledSelection[] {requiredDefField1, optionalScalarField});

    /**
     * Third instance of the non-null field from 204, owned by thirdFragment.
     */
    private static final CompiledSelection requiredDefField2 =
            new CompiledField.Builder(
                            unnamed.StringTable4.decodeChunk3(2391),
                            new CompiledNotNullType(
                                            app.graphql.schema.CustomScalarDefC3.Companion
                                                    .getType()))
                    .build();
    /**
     * Same arguments as optionalScalarField, kept as its own object for thirdFragment.
     */
    private static final CompiledSelection optionalScalarField1 =
            new CompiledField.Builder(
                            unnamed.StringCatalogBeta.decodeChunk6(1967),
                            app.graphql.schema.SchemaCustomScalarType.Companion.getType())
                    .build();

    /**
     * Matches secondFragmentFields entry for entry, so the second and third fragments request the
     * same shape for their two different type conditions.
     */
    private static final List<CompiledSelection> thirdFragmentFields =
            CollectionsKt.listOf(new CompiledSelection[] {requiredDefField2, optionalScalarField1});

    /**
     * Non-null scalar placed outside the fragments, so it is selected on every list item whichever
     * fragment matches.
     */
    private static final CompiledSelection leadingScalarField =
            new CompiledField.Builder(
                            unnamed.StringPoolBeta.decodeChunk4(5597),
                            new CompiledNotNullType(
                                            app.graphql.schema.SchemaCustomScalarType.Companion
                                                    .getType()))
                    .build();
    /**
     * The type condition and its only possible type come from the same lookup, which restricts
     * firstFragmentFields to items of that concrete type.
     */
    private static final CompiledSelection firstFragment =
            new CompiledFragment.Builder(
                            unnamed.StringCatalogKappa.decodeChunk1(8883),
                            CollectionsKt.listOf(unnamed.StringCatalogKappa.decodeChunk1(8883)))
                    .selections(firstFragmentFields)
                    .build();
    /**
     * Second fragment, keyed by the lookup at 7887 and holding secondFragmentFields.
     */
    private static final CompiledSelection secondFragment =
            new CompiledFragment.Builder(
                            unnamed.StringCatalogLambda.decodeChunk2(7887),
                            CollectionsKt.listOf(unnamed.StringCatalogLambda.decodeChunk2(7887)))
                    .selections(secondFragmentFields)
                    .build();
    /**
     * Third fragment, keyed by the lookup at 8885. Its selections repeat the second fragment's
     * field set.
     */
    private static final CompiledSelection thirdFragment =
            new CompiledFragment.Builder(
                            unnamed.StringCatalogKappa.decodeChunk4(8885),
                            CollectionsKt.listOf(unnamed.StringCatalogKappa.decodeChunk4(8885)))
                    .selections(thirdFragmentFields)
                    .build();

    /**
     * Item-level selection set for the root list field: the leading scalar first, then the
     * fragments in declaration order. It is passed to FieldFactory.withArgument with the unbuilt
     * root field Builder and an argument whose value is taken from an operation variable.
     */
    private static final List<CompiledSelection> listFieldSelections =
            CollectionsKt.listOf(
                    new CompiledSelection[] {
                        leadingScalarField, firstFragment, secondFragment, thirdFragment
                    });

    // Root field with its variable argument and the sub-selections above
    public static final List<CompiledSelection> selections =
            FieldFactory.withArgument(
                    new CompiledArgument(
                            unnamed.StringTable10.decodeChunk5(2),
                            new CompiledVariable(
                                    unnamed.StringCatalogLambda.decodeChunk5(
                                            2)), false),
                    new CompiledField.Builder(
                                    unnamed.StringTable6.decodeChunk1(5902),
                                    new CompiledNotNullType(
                                                    new CompiledListType(
                                                                    new CompiledNotNullType(
                                                                                    app.graphql
                                                                                            .schema
                                                                                            .UnionOfThreeTypes
                                                                                            .Companion
                                                                                            .getType())))),
                    listFieldSelections);
}
