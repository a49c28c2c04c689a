/*
 * Describes, as a compiled Apollo selection tree, what a query reads under a root list field whose
 * items are non-null union members. The static initializer builds one selection list per item type
 * and wraps each in a fragment on its own type condition inside finalSelections. It then hands
 * finalSelections, the root field builder and one variable argument to FieldFactory.withArgument.
 * The first type gathers five shared selection sets, each under a separate fragment on that same
 * type. The other two types have the same shape: the scalar field, a non-null playerId, and an
 * interface-typed field holding one nested scalar.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaInterfaceTypeA;
import app.graphql.schema.UnionOfThreeObjectTypesAlt;
import app.graphql.selections.ExtraSelections;
import app.graphql.selections.ItemFields;
import app.graphql.selections.ListSelections;
import app.graphql.selections.NestedFieldSelections2;
import app.graphql.selections.TitleSelections;
import app.graphql.selections.FieldFactory;

import unnamed.StringTable2;
import unnamed.StringTable9;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolKappa;

/**
 * The class has only static members and, being abstract, cannot be instantiated directly. The
 * static block runs once, on first initialization, and all of its local lists are discarded after
 * ROOT_SELECTIONS is built from them.
 */
public abstract class RoundSelections {
    /**
     * Holds the whole tree rooted at the list field. The reference is final and is set only by the
     * last statement of the static block.
     */
    public static final List<CompiledSelection> ROOT_SELECTIONS;

    static {
        // Name of the non-null scalar field selected at every level
        String scalarFieldName = StringPoolKappa.fetch(5597);
        // Reused at two levels: as the condition and sole possible type of each of the five inner
        // fragments, and again for the fragment wrapping rootSelections in finalSelections. All
        // five shared sets thus apply only to items of this one type.
        String typeCondition = StringTable2.lookup(7525);

        // Five fragments on the same type condition, one per shared selection set
        List rootSelections = CollectionsKt.listOf(
                new CompiledField.Builder(
                        scalarFieldName,
                        new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
                ).build(),
                new CompiledFragment.Builder(
                        typeCondition,
                        CollectionsKt.listOf(typeCondition)
                ).selections(NestedFieldSelections2.fields).build(),
                new CompiledFragment.Builder(
                        typeCondition,
                        CollectionsKt.listOf(typeCondition)
                ).selections(ItemFields.fields).build(),
                new CompiledFragment.Builder(
                        typeCondition,
                        CollectionsKt.listOf(typeCondition)
                ).selections(ExtraSelections.extraFields).build(),
                new CompiledFragment.Builder(
                        typeCondition,
                        CollectionsKt.listOf(typeCondition)
                ).selections(ListSelections.listSelections).build(),
                new CompiledFragment.Builder(
                        typeCondition,
                        CollectionsKt.listOf(typeCondition)
                ).selections(TitleSelections.selections).build()
        );

        // Name of the scalar read inside the interface-typed field. It is looked up once and
        // shared by additionalSelections and moreSelections.
        String nestedFieldName = StringTable2.fetch(1013);
        // The interface-typed field carries a plain field and no fragment beneath it, so the
        // nested scalar is requested whatever concrete type the interface value turns out to have.
        String interfaceFieldName = StringPoolEpsilon.resolve(5958);

        // Selections for items matching secondTypeCondition. playerId is the one field name given
        // as a literal rather than a lookup; it is selected as a non-null value of the
        // CustomScalarDefA3 type.
        List additionalSelections = CollectionsKt.listOf(
                new CompiledField.Builder(
                        scalarFieldName,
                        new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
                ).build(),
                new CompiledField.Builder(
                        "playerId",
                        new CompiledNotNullType(CustomScalarDefA3.Companion.getType())
                ).build(),
                new CompiledField.Builder(
                        interfaceFieldName,
                        SchemaInterfaceTypeA.Companion.getType()
                ).selections(CollectionsKt.listOf(
                        new CompiledField.Builder(
                                nestedFieldName,
                                SchemaCustomScalarType.Companion.getType()
                        ).build()
                )).build()
        );

        // Holds the same three fields as additionalSelections, but as a separate list attached to
        // the fragment on thirdTypeCondition. Editing one list does not change the other.
        List moreSelections = CollectionsKt.listOf(
                new CompiledField.Builder(
                        scalarFieldName,
                        new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
                ).build(),
                new CompiledField.Builder(
                        "playerId",
                        new CompiledNotNullType(CustomScalarDefA3.Companion.getType())
                ).build(),
                new CompiledField.Builder(
                        interfaceFieldName,
                        SchemaInterfaceTypeA.Companion.getType()
                ).selections(CollectionsKt.listOf(
                        new CompiledField.Builder(
                                nestedFieldName,
                                SchemaCustomScalarType.Companion.getType()
                        ).build()
                )).build()
        );

        // Condition of the second item fragment, also passed as its only possible type, so
        // additionalSelections apply to an exact match only.
        String secondTypeCondition = StringCatalogAlpha.resolve(7526);
        // Condition of the third item fragment, used the same way for moreSelections.
        String thirdTypeCondition = StringTable2.resolve(7527);

        // Selection set for each list item. The scalar field is read for every union member,
        // followed by one fragment per type condition. An item whose type matches none of the
        // three conditions gets only the scalar field.
        List finalSelections = CollectionsKt.listOf(
                new CompiledField.Builder(
                        scalarFieldName,
                        new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
                ).build(),
                new CompiledFragment.Builder(
                        typeCondition,
                        CollectionsKt.listOf(typeCondition)
                ).selections(rootSelections).build(),
                new CompiledFragment.Builder(
                        secondTypeCondition,
                        CollectionsKt.listOf(secondTypeCondition)
                ).selections(additionalSelections).build(),
                new CompiledFragment.Builder(
                        thirdTypeCondition,
                        CollectionsKt.listOf(thirdTypeCondition)
                ).selections(moreSelections).build()
        );

        // List field of non-null union items, taking one variable argument
        ROOT_SELECTIONS = FieldFactory.withArgument(
                new CompiledArgument(
                        StringCatalogZeta.fetch(4880),
                        new CompiledVariable(StringTable9.load(5614)),
                        false
                ),
                new CompiledField.Builder(
                        StringPoolEpsilon.resolve(7423),
                        new CompiledListType(
                                new CompiledNotNullType(UnionOfThreeObjectTypesAlt.Companion.getType())
                        )
                ),
                finalSelections
        );
    }
}
