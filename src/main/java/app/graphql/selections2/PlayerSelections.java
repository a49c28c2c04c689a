/*
 * Describes, as a compiled Apollo selection tree, what a query reads under a root field typed as a
 * union, taking one variable argument. The static initializer builds the tree bottom-up: inner
 * lists first, then the fields wrapping them via FieldBuilders.withSelections, and finally the
 * root via FieldFactory.withArgument, since each outer list needs its inner list already built.
 * The root selects a scalar field plus two fragments. One branch leads to an interface-typed field
 * whose fragment lists nine possible types; the other leads to an object-typed field whose
 * fragment uses LocalizedStringSelections.selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ObjectTypeDefA0;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaInterfaceTypeA;
import app.graphql.schema.SmallUnionType;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.FieldFactory;
import app.graphql.selections.LocalizedStringSelections;
import app.graphql.selections.ScalarFieldSelections2;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogNu;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolBeta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolZeta;
import unnamed.StringTable10;
import unnamed.StringTable12;
import unnamed.StringTable3;
import unnamed.StringTable7;
import unnamed.StringTable8;

/**
 * The class has only static members and, being abstract, cannot be instantiated directly. Its
 * static block runs once, when the class is first initialized.
 */
public abstract class PlayerSelections {
    /**
     * The only value this class exposes. The static block sets it once at its end; the local lists
     * built before it exist only to compose it.
     */
    public static final List<CompiledSelection> ROOT_SELECTIONS;

    static {
        // Name of the non-null scalar field selected at every level
        String scalarFieldName = StringTable10.decode(5597);

        // Build the list of fragment selections
        List fragmentSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    scalarFieldName,
                    new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
            ).build(),
            new CompiledFragment.Builder(
                    StringTable3.lookup(12873),
                    CollectionsKt.listOf(
                            StringPoolDelta.fetch(12869),
                            StringTable12.lookup(12870),
                            StringTable8.resolve(12871),
                            StringPoolBeta.decode(12872),
                            StringTable7.decode(12896),
                            StringCatalogNu.lookup(12897),
                            StringPoolZeta.read(12898),
                            StringPoolZeta.decode(12900),
                            StringCatalogZeta.read(12901)
                    )
            ).selections(ScalarFieldSelections2.fields).build()
        );

        // Build the field with selections
        List fieldWithSelections = FieldBuilders.withSelections(
            new CompiledField.Builder(
                    StringCatalogIota.fetch(5958),
                    SchemaInterfaceTypeA.Companion.getType()
            ),
            fragmentSelections
        );

        // Type condition of the fragment under the object-typed field. As with the root fragments,
        // it is also passed as that fragment's single possible type, so only an exact type match
        // gets the localized-string selections.
        String objectTypeCondition = StringCatalogEta.read(12902);
        // Selections for the object-typed field: the scalar field for every concrete type, plus
        // LocalizedStringSelections.selections only when the type matches objectTypeCondition. It
        // must exist before objectFieldWithSelections, which consumes it.
        List rootSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    scalarFieldName,
                    new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
            ).build(),
            new CompiledFragment.Builder(
                    objectTypeCondition,
                    CollectionsKt.listOf(objectTypeCondition)
            ).selections(LocalizedStringSelections.selections).build()
        );

        // Wraps rootSelections under the object-typed field. The result is not the root list; it
        // becomes the content of the root-level fragment on objectFieldTypeCondition.
        List objectFieldWithSelections = FieldBuilders.withSelections(
            new CompiledField.Builder(
                    StringCatalogKappa.lookup(7433),
                    ObjectTypeDefA0.Companion.getType()
            ),
            rootSelections
        );

        // Condition of the root fragment that carries fieldWithSelections, so the interface-typed
        // field is only read for union members of this type.
        String interfaceTypeCondition = StringCatalogTheta.fetch(7468);
        // Condition of the second root fragment, carrying objectFieldWithSelections. A union
        // member matching neither this nor interfaceTypeCondition gets only the scalar field.
        String objectFieldTypeCondition = StringCatalogZeta.read(7469);

        // Create ROOT_SELECTIONS
        ROOT_SELECTIONS = FieldFactory.withArgument(
            new CompiledArgument(
                    StringCatalogDelta.fetch(4633),
                    new CompiledVariable(StringTable12.decode(4633)),
                    false
            ),
            new CompiledField.Builder(
                    StringCatalogNu.lookup(6605),
                    SmallUnionType.Companion.getType()
            ),
            CollectionsKt.listOf(
                new CompiledField.Builder(
                        scalarFieldName,
                        new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
                ).build(),
                new CompiledFragment.Builder(
                        interfaceTypeCondition,
                        CollectionsKt.listOf(interfaceTypeCondition)
                ).selections(fieldWithSelections).build(),
                new CompiledFragment.Builder(
                        objectFieldTypeCondition,
                        CollectionsKt.listOf(objectFieldTypeCondition)
                ).selections(objectFieldWithSelections).build()
            )
        );
    }
}
