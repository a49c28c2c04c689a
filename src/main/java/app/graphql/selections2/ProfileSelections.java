/*
 * Builds, once during class initialization, the compiled selections for two sibling object fields
 * and publishes them directly. The first field, of OuterObjectType, wraps the list that
 * FieldBuilders.withSelections returns for an InnerObjectType field. That inner field's children,
 * list2, include an aliased, argument-taking PlainObjectTypeSixth field whose own children are
 * list1. The second field, of SiblingObjectType, selects the two scalars in list4. The lists are
 * built innermost-first because each parent needs its finished child list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.InnerObjectType;
import app.graphql.schema.LeafScalarType;
import app.graphql.schema.OuterObjectType;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.ProfileScalarType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SiblingObjectType;
import app.graphql.selections.FieldBuilders;

import unnamed.StringCatalogBeta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogNu;
import unnamed.StringCatalogOmicron;
import unnamed.StringCatalogPi;
import unnamed.StringCatalogRho;
import unnamed.StringCatalogSigma;
import unnamed.StringCatalogTau;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogUpsilon;
import unnamed.StringCatalogXi;

/** Compiled selection set of two sibling object fields, the first wrapping a nested object field. */
public abstract class ProfileSelections {
    /**
     * Assigned once: it ends up holding list3, the two top-level sibling fields.
     */
    public static final List<CompiledSelection> selections;

    static {
        // Shared by list1 and list4. Of those four scalar fields, only the first one in list4 is
        // wrapped non-null.
        CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
        // Children of the aliased field in list2: two nullable custom scalars.
        List<CompiledSelection> list1 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogTau.lookupString(2487), scalarType.getType()).build(),
                new CompiledField.Builder(StringCatalogNu.readString(695), scalarType.getType()).build()
        );

        // Children of the inner field: two non-null scalars of different schema types, then the
        // nullable PlainObjectTypeSixth field. That field's alias sets the key it appears under in
        // the response, and its one argument is bound to an operation variable.
        List<CompiledSelection> list2 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogNu.readString(4901), new CompiledNotNullType(ProfileScalarType.Companion.getType())).build(),
                new CompiledField.Builder(StringCatalogUpsilon.readString(5697), new CompiledNotNullType(LeafScalarType.Companion.getType())).build(),
                new CompiledField.Builder(StringCatalogLambda.resolveString(8108), PlainObjectTypeSixth.Companion.getType())
                        .alias(StringCatalogXi.decodeValue(7658))
                        .arguments(CollectionsKt.listOf(
                                new CompiledArgument(StringCatalogSigma.readString(5824), new CompiledVariable(StringCatalogTheta.readString(6617)), false))
                        )
                        .selections(list1)
                        .build()
        );

        // The InnerObjectType builder is handed over unbuilt, together with list2. The result
        // becomes the children of the OuterObjectType field below, which nests the inner field one
        // level under the outer one.
        List innerSelections = FieldBuilders.withSelections(
                new CompiledField.Builder(StringCatalogEpsilon.decodeValue(7393), InnerObjectType.Companion.getType()),
                list2
        );

        // Children of the sibling field: a non-null scalar followed by a nullable one.
        List<CompiledSelection> list4 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogRho.resolveString(5597), new CompiledNotNullType(scalarType.getType())).build(),
                new CompiledField.Builder(StringCatalogPi.decodeString(4472), scalarType.getType()).build()
        );

        // Neither top-level field is wrapped in CompiledNotNullType, so both may be null in a
        // response.
        List<CompiledSelection> list3 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogBeta.lookupString(7302), OuterObjectType.Companion.getType()).selections(innerSelections).build(),
                new CompiledField.Builder(StringCatalogOmicron.decodeValue(7537), SiblingObjectType.Companion.getType()).selections(list4).build()
        );

        // list3 is published unchanged, with no helper call, so the top level holds two sibling
        // fields rather than a single wrapping field.
        selections = list3;
    }
}
