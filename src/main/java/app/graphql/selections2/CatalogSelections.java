/*
 * Builds, once during class initialization, a fixed tree of Apollo compiled selections that
 * records which fields are read under one root field and the type of each. The leaves are plain
 * fields, and the object-typed fields carry nested selection lists. Those lists feed three
 * type-conditioned fragments, which sit beside one leading non-null scalar in listFieldSelections.
 * The public selections list comes from FieldFactory.withArgument, given that list, a root field
 * typed as a nullable list of non-null UnionOfThreeObjectTypesAlt items, and an argument whose
 * value is bound to an operation variable. Every member is static final and built from members
 * declared earlier, so declaration order is build order.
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
 * Declared abstract with only static members, so it cannot be instantiated directly, and callers
 * read the public selections list.
 */
public abstract class CatalogSelections {

    /**
     * Leaf field with no sub-selections. Its type is not wrapped in CompiledNotNullType, so the
     * compiled shape lets it be null.
     */
    private static final CompiledSelection enumField =
            new CompiledField.Builder(
                            unnamed.StringCatalogGamma.decodeChunk1(1028),
                            app.graphql.schema.SchemaEnumType.Companion.getType())
                    .build();
    /**
     * Nullable scalar leaf that is paired with enumField inside detailField.
     */
    private static final CompiledSelection scalarField =
            new CompiledField.Builder(
                            unnamed.StringPoolDelta.decodeChunk3(5894),
                            app.graphql.schema.SchemaCustomScalarType.Companion.getType())
                    .build();

    /**
     * The array order is the order in which the two leaves are listed under detailField, and
     * listOf keeps that order.
     */
    private static final List<CompiledSelection> detailSelections =
            CollectionsKt.listOf(new CompiledSelection[] {enumField, scalarField});

    /**
     * Nullable leaf, listed first among containerField's selections.
     */
    private static final CompiledSelection secondaryEnumField =
            new CompiledField.Builder(
                            unnamed.StringPoolDelta.decodeChunk4(2390),
                            app.graphql.schema.SecondaryEnumType.Companion.getType())
                    .build();
    /**
     * Nullable leaf that takes its type from ScalarTypeHolder and has no selections of its own.
     */
    private static final CompiledSelection holderField =
            new CompiledField.Builder(
                            unnamed.StringPoolGamma.decodeChunk3(7816),
                            app.graphql.schema.ScalarTypeHolder.Companion.getType())
                    .build();
    /**
     * Object-typed field, so it carries detailSelections as its own selection set. Java rejects
     * forward references to static fields by simple name in initializers, so enumField,
     * scalarField and detailSelections must stay declared above this line.
     */
    private static final CompiledSelection detailField =
            new CompiledField.Builder(
                            unnamed.StringTable7.decodeChunk3(7817),
                            app.graphql.schema.DetailObjectType.Companion.getType())
                    .selections(detailSelections)
                    .build();

    /**
     * Mixes two leaves with the nested detailField, which gives three levels under the fragment:
     * containerField, then detailField, then the leaves in detailSelections.
     */
    private static final List<CompiledSelection> containerSelections =
            CollectionsKt.listOf(new CompiledSelection[] {secondaryEnumField, holderField, detailField});

    /**
     * Wrapped in CompiledNotNullType, so unlike the leaves above, this field is marked as never
     * null in the compiled shape.
     */
    private static final CompiledSelection requiredDefField =
            new CompiledField.Builder(
                            unnamed.StringCatalogIota.decodeChunk3(1300),
                            new CompiledNotNullType(
                                            app.graphql.schema.CustomScalarDefC3.Companion
                                                    .getType()))
                    .build();
    /**
     * Nullable object field whose sub-selections are the three entries of containerSelections.
     */
    private static final CompiledSelection containerField =
            new CompiledField.Builder(
                            unnamed.StringPoolEpsilon.decodeChunk2(6166),
                            app.graphql.schema.ContainerObjectType.Companion.getType())
                    .selections(containerSelections)
                    .build();

    /**
     * Selection set of firstFragment: the non-null field first, then the nested containerField.
     */
    private static final List<CompiledSelection> firstFragmentFields =
            CollectionsKt.listOf(new CompiledSelection[] {requiredDefField, containerField});

    /**
     * Leaf under localizedDescription. The same arguments are used again for
     * descriptionScalarField1 at 104, which keeps the second and third fragments' trees separate
     * instances.
     */
    private static final CompiledSelection descriptionScalarField =
            new CompiledField.Builder(
                            unnamed.StringCatalogEta.decodeChunk2(1013),
                            app.graphql.schema.SchemaCustomScalarType.Companion.getType())
                    .build();

    /**
     * Single-element list that becomes localizedDescription's selection set.
     */
    private static final List<CompiledSelection> descriptionSelections =
            CollectionsKt.listOf(descriptionScalarField);

    /**
     * Non-null scalar field. It is built with the same lookup and type as leadingScalarField1 and
     * leadingScalarField2, but each one is its own object.
     */
    private static final CompiledSelection leadingScalarField =
            new CompiledField.Builder(
                            unnamed.StringTable2.decodeChunk1(5597),
                            new CompiledNotNullType(
                                            app.graphql.schema.SchemaCustomScalarType.Companion
                                                    .getType()))
                    .build();
    /**
     * Non-null field of the same name lookup and type as requiredDefField1's twin at 120, used
     * only by secondFragment.
     */
    private static final CompiledSelection requiredDefField1 =
            new CompiledField.Builder(
                            unnamed.StringTable1.decodeChunk5(2541),
                            new CompiledNotNullType(
                                            app.graphql.schema.CustomScalarDefC3.Companion
                                                    .getType()))
                    .build();
    /**
     * Uses a literal name, unlike the looked-up names elsewhere. Its type comes from
     * SchemaInterfaceTypeA, and descriptionSelections supplies its one sub-field.
     */
    private static final CompiledSelection localizedDescription =
            new CompiledField.Builder(
                            "localizedDescription",
                            app.graphql.schema.SchemaInterfaceTypeA.Companion.getType())
                    .selections(descriptionSelections)
                    .build();

    /**
     * Field order inside secondFragment: leading scalar, non-null field, then the nested
     * description object.
     */
    private static final List<CompiledSelection> secondFragmentFields =
            CollectionsKt.listOf(new CompiledSelection[] {leadingScalarField, requiredDefField1, localizedDescription});

    /**
     * Starts a second copy of the secondFragment field tree, built from identical arguments. An
     * edit to one copy does not reach the other, so the second and third fragments only keep
     * asking for the same fields if both are changed together.
     */
    private static final CompiledSelection descriptionScalarField1 =
            new CompiledField.Builder(
                            unnamed.StringCatalogEta.decodeChunk2(1013),
                            app.graphql.schema.SchemaCustomScalarType.Companion.getType())
                    .build();

    /**
     * Selection set for localizedDescription1, matching descriptionSelections entry for entry.
     */
    private static final List<CompiledSelection> descriptionSelections1 =
            CollectionsKt.listOf(descriptionScalarField1);

    /**
     * Same arguments as leadingScalarField, placed inside thirdFragment.
     */
    private static final CompiledSelection leadingScalarField1 =
            new CompiledField.Builder(
                            unnamed.StringTable2.decodeChunk1(5597),
                            new CompiledNotNullType(
                                            app.graphql.schema.SchemaCustomScalarType.Companion
                                                    .getType()))
                    .build();
    /**
     * Same arguments as requiredDefField1, placed inside thirdFragment.
     */
    private static final CompiledSelection requiredDefField2 =
            new CompiledField.Builder(
                            unnamed.StringTable1.decodeChunk5(2541),
                            new CompiledNotNullType(
                                            app.graphql.schema.CustomScalarDefC3.Companion
                                                    .getType()))
                    .build();
    /**
     * Mirrors localizedDescription, but holds descriptionSelections1, so each fragment owns its
     * nested object field.
     */
    private static final CompiledSelection localizedDescription1 =
            new CompiledField.Builder(
                            "localizedDescription",
                            app.graphql.schema.SchemaInterfaceTypeA.Companion.getType())
                    .selections(descriptionSelections1)
                    .build();

    /**
     * Same three-field order as secondFragmentFields, which makes thirdFragment request the same
     * shape under its own type condition.
     */
    private static final List<CompiledSelection> thirdFragmentFields =
            CollectionsKt.listOf(new CompiledSelection[] {leadingScalarField1, requiredDefField2, localizedDescription1});

    /**
     * Fourth build of the leading non-null scalar. This one sits directly in listFieldSelections,
     * outside every fragment, so it is read for each list item whatever its concrete type.
     */
    private static final CompiledSelection leadingScalarField2 =
            new CompiledField.Builder(
                            unnamed.StringTable2.decodeChunk1(5597),
                            new CompiledNotNullType(
                                            app.graphql.schema.SchemaCustomScalarType.Companion
                                                    .getType()))
                    .build();
    /**
     * The type condition and the single entry in the possible-types list come from the same
     * lookup, so the fragment's selections apply only when an item's concrete type matches that
     * one name.
     */
    private static final CompiledSelection firstFragment =
            new CompiledFragment.Builder(
                            unnamed.StringPoolEta.decodeChunk2(7525),
                            CollectionsKt.listOf(unnamed.StringPoolEta.decodeChunk2(7525)))
                    .selections(firstFragmentFields)
                    .build();
    /**
     * Same pattern as firstFragment: one type condition, repeated as the only possible type, with
     * secondFragmentFields as its selections.
     */
    private static final CompiledSelection secondFragment =
            new CompiledFragment.Builder(
                            unnamed.StringPoolEta.decodeChunk3(7526),
                            CollectionsKt.listOf(unnamed.StringPoolEta.decodeChunk3(7526)))
                    .selections(secondFragmentFields)
                    .build();
    /**
     * Third type-conditioned fragment, which pairs the lookup at 7527 with thirdFragmentFields.
     */
    private static final CompiledSelection thirdFragment =
            new CompiledFragment.Builder(
                            unnamed.StringTable5.decodeChunk3(7527),
                            CollectionsKt.listOf(unnamed.StringTable5.decodeChunk3(7527)))
                    .selections(thirdFragmentFields)
                    .build();

    /**
     * Sub-selection set for the root list field: the leading scalar first, then the three
     * fragments in declaration order. It is handed to FieldFactory.withArgument together with an
     * unbuilt root field Builder and an argument whose value is taken from an operation variable.
     */
    private static final List<CompiledSelection> listFieldSelections =
            CollectionsKt.listOf(
                    new CompiledSelection[] {
                        leadingScalarField2, firstFragment, secondFragment, thirdFragment
                    });

    // Root field with its variable argument and the sub-selections above
    public static final List<CompiledSelection> selections =
            FieldFactory.withArgument(
                    new CompiledArgument(
                            unnamed.StringPoolGamma.decodeChunk4(4880),
                            new CompiledVariable(
                                    unnamed.StringCatalogLambda.decodeChunk1(5614)), false),
                    new CompiledField.Builder(
                            unnamed.StringPoolKappa.decodeChunk3(7423),
                            new CompiledListType(
                                            new CompiledNotNullType(
                                                            app.graphql.schema
                                                                    .UnionOfThreeObjectTypesAlt
                                                                    .Companion.getType()))),
                    listFieldSelections);
}
