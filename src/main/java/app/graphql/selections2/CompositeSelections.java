/*
 * Builds, once when the class loads, a nested Apollo compiled-selection tree for a GraphQL
 * response and publishes it in the static selections list. The static block works bottom-up: each
 * inner selection list is built before it is passed as the children of the field or fragment that
 * encloses it. The top of the tree is a union-typed field that takes a variable-bound argument.
 * One field-name string is shared by two levels of the tree.
 */
package app.graphql.selections2;

import app.graphql.schema.EnumConstants;
import app.graphql.schema.ObjectTypeOneInterfaceAlt;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaInterfaceTypeA;
import app.graphql.schema.TwoMemberUnionType2;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.FieldFactory;
import app.graphql.selections2.NodeSelections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogBeta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolEta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolKappa;
import unnamed.StringPoolTheta;
import unnamed.StringTable1;
import unnamed.StringTable10;

public abstract class CompositeSelections {
    /**
     * Assigned only once, at the end of the static initializer, so readers see the finished tree
     * after class initialization.
     */
    public static final List<CompiledSelection> selections;

    static {
        // The same string serves as the fragment's type condition and as its only possible type.
        String nodeFragmentName = StringTable1.decodeChunk1(12907);
        String nodeNameField = StringTable10.decodeChunk1(5597);

        // The inner selection pairs that scalar field with a fragment whose children are
        // NodeSelections2's selections.
        List<CompiledSelection> compiledSelections = CollectionsKt.listOf(
                new CompiledSelection[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(nodeNameField, new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                        new com.apollographql.apollo3.api.CompiledFragment.Builder(
                                nodeFragmentName,
                                CollectionsKt.listOf(nodeFragmentName)
                        ).selections(NodeSelections2.selections).build()
                }
        );

        List<CompiledSelection> compiledSelections2 = FieldBuilders.withSelections(
                new com.apollographql.apollo3.api.CompiledField.Builder(
                        StringCatalogBeta.resolveKey6(800),
                        new CompiledNotNullType(ObjectTypeOneInterfaceAlt.Companion.getType())
                ),
                compiledSelections
        );

        // The field type is not wrapped in CompiledNotNullType, so this scalar may be null.
        com.apollographql.apollo3.api.CompiledField.Builder builder = new com.apollographql.apollo3.api.CompiledField.Builder(
                StringCatalogMu.resolveKey2(1013),
                SchemaCustomScalarType.Companion.getType()
        );

        // The argument's value is a CompiledVariable, so it is read from the operation's variables
        // when the query runs; the false is Apollo's isKey flag.
        List<CompiledSelection> compiledSelections3 = CollectionsKt.listOf(
                builder.arguments(CollectionsKt.listOf(
                        new CompiledArgument(
                                StringCatalogIota.resolveKey4(35),
                                new CompiledVariable(StringPoolTheta.resolveString5(35)),
                                false
                        )
                )).build()
        );

        // Children for the second fragment: a non-null enum field and a nullable interface-typed
        // field that holds the argument-bearing scalar.
        List<CompiledSelection> compiledSelections4 = CollectionsKt.listOf(
                new CompiledSelection[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(StringPoolKappa.resolveString(1643), new CompiledNotNullType(EnumConstants.Companion.getType())).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(StringPoolEta.resolveString4(7486), SchemaInterfaceTypeA.Companion.getType()).selections(compiledSelections3).build()
                }
        );

        String fragmentName1 = StringCatalogNu.resolveKey5(7836);
        String fragmentName2 = StringPoolGamma.resolveString1(7837);

        // Three selections: the shared name field and two typed fragments.
        List<CompiledSelection> compiledSelections5 = CollectionsKt.listOf(
                new CompiledSelection[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(nodeNameField, new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                        new com.apollographql.apollo3.api.CompiledFragment.Builder(
                                fragmentName1,
                                CollectionsKt.listOf(fragmentName1)
                        ).selections(compiledSelections2).build(),
                        new com.apollographql.apollo3.api.CompiledFragment.Builder(
                                fragmentName2,
                                CollectionsKt.listOf(fragmentName2)
                        ).selections(compiledSelections4).build()
                }
        );

        // The outer field is union-typed and nullable.
        String upperField = StringCatalogKappa.resolveKey1(7709);
        com.apollographql.apollo3.api.CompiledField.Builder upperBuilder = new com.apollographql.apollo3.api.CompiledField.Builder(
                upperField,
                TwoMemberUnionType2.Companion.getType()
        );

        selections = FieldFactory.withArgument(
                new CompiledArgument(
                        StringTable1.decodeChunk3(6168),
                        new CompiledVariable(StringCatalogZeta.resolveKey(6168)),
                        false
                ),
                upperBuilder,
                compiledSelections5
        );
    }
}
