/*
 * Builds the top-level selection list when the class loads. It has five fields: three leaves, one
 * list of objects that selects two non-null fields per element, and one interface-typed field. The
 * interface field's sub-selection is an object field called with a constant argument. Child lists
 * are built before the fields that use them. The argument-bearing part comes from
 * FieldFactory.withArgument, which takes a CompiledArgument, an unbuilt builder and a scalar
 * selection list.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.FragmentKeyScalar;
import app.graphql.schema.ObjectTypeBareNinth;
import app.graphql.schema.ObjectTypeOneInterfaceZeta;
import app.graphql.schema.Orientation2;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolIota;
import unnamed.StringPoolZeta;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable5;

public abstract class RootQueryFields {

    public static final List fields;
    static {
        // Each element of the list field at index 3 of topLevelFields selects these two fields,
        // both declared non-null.
        CompiledField[] listItemFields = {
            new CompiledField.Builder(
                StringCatalogLambda.decode(1839),
                new CompiledNotNullType(Orientation2.Companion.getType())
            ).build(),
            new CompiledField.Builder(
                StringCatalogEpsilon.decrypt(12102),
                new CompiledNotNullType(CustomScalarTypeDefinition.Companion.getType())
            ).build()
        };
        List listItemSelections = CollectionsKt.listOf(listItemFields);

        // Sub-selection of the argument-taking object field: a single nullable custom scalar.
        List scalarFields = CollectionsKt.listOf(new CompiledField.Builder(
            StringCatalogEpsilon.decrypt(2487),
            SchemaCustomScalarType.Companion.getType()
        ).build());

        // Left unbuilt so that FieldFactory.withArgument receives the builder itself together with
        // the argument and selections.
        CompiledField.Builder objectBuilder = new CompiledField.Builder(StringCatalogKappa.lookup(8108), PlainObjectTypeSixth.Companion.getType());
        // A constant nested map with three entries. The first maps a string to a string. The
        // second maps to an inner map of two string pairs. The third maps to an inner map holding
        // one Integer. It is fixed at class load, so every use of fields carries the same argument
        // value.
        Map argumentValue = MapsKt.mapOf(new Pair[]{TuplesKt.to(StringTable5.lookup(12641), StringCatalogIota.decode(12642)), TuplesKt.to(StringCatalogMu.resolve(10004), MapsKt.mapOf(new Pair[]{TuplesKt.to(StringCatalogAlpha.resolve(12646), StringTable3.resolve(12647)), TuplesKt.to(StringPoolAlpha.read(12648), StringPoolGamma.fetch(12649))})), TuplesKt.to(StringPoolBeta.resolve(9712), MapsKt.mapOf(TuplesKt.to(StringPoolZeta.decrypt(3506), Integer.valueOf(0x60))))});

        // The returned list becomes the whole selection set of the interface field at index 4, so
        // any change to the argument or scalarFields shows up there.
        List argumentFields = FieldFactory.withArgument(new CompiledArgument(StringCatalogGamma.decrypt(5824), argumentValue, false), objectBuilder, scalarFields);
        // Index 0 is the non-null key field, and indices 1 and 2 are nullable custom scalars.
        // Index 3 is the object list and index 4 is the interface field.
        CompiledField[] topLevelFields = {
            new CompiledField.Builder(
                StringTable4.lookup(1300),
                new CompiledNotNullType(FragmentKeyScalar.Companion.getType())
            ).build(),
            new CompiledField.Builder(
                StringPoolIota.fetch(11885),
                SchemaCustomScalarType.Companion.getType()
            ).build(),
            new CompiledField.Builder(
                StringCatalogNu.read(11886),
                SchemaCustomScalarType.Companion.getType()
            ).build(),
            new CompiledField.Builder(
                StringTable3.fetch(12133),
                new CompiledListType(ObjectTypeBareNinth.Companion.getType())
            ).selections(listItemSelections).build(),
            new CompiledField.Builder(
                StringCatalogEta.lookup(11884),
                ObjectTypeOneInterfaceZeta.Companion.getType()
            ).selections(argumentFields).build()
        };
        // Assigned once; order follows topLevelFields.
        fields = CollectionsKt.listOf(topLevelFields);
    }
}
