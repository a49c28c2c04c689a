/*
 * Builds, once when the class loads, a fixed Apollo selection tree and keeps it in the public list
 * fields. Nested selection lists are built first and then handed to the fields that contain them.
 * A scalar list goes under an object field, and a list holding a non-null scalar plus an inline
 * fragment goes under a list-of-union field. The fragment reuses ItemSelections4.selections, so
 * that class must be initialized before this one finishes loading.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.PlainObjectTypeTheta;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaUnionTypeA;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolBeta;
import unnamed.StringPoolIota;
import unnamed.StringPoolTheta;
import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable7;

public abstract class DetailFields {

    /**
     * Assigned once in the static block below; it holds three CompiledField entries in declaration
     * order.
     */
    public static final List fields;
    static {
        // A single nullable custom-scalar field, later used as the sub-selection of the object
        // field in containerFields.
        List scalarSelections = CollectionsKt.listOf(new CompiledField.Builder(StringPoolIota.decode(9692), SchemaCustomScalarType.Companion.getType()).build());

        // These selections apply to each element of the union list. Index 0 is a non-null scalar.
        // Index 1 is a fragment whose possible-types list has nine names, so its sub-selections
        // apply when an element's type is any of those nine.
        CompiledSelection[] componentFragments = {
            new CompiledField.Builder(
                StringTable2.lookup(5597),
                new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
            ).build(),
            new CompiledFragment.Builder(
                StringCatalogKappa.decode(12661),
                CollectionsKt.listOf(new String[]{StringCatalogAlpha.decode(12653), StringCatalogEpsilon.decode(12654), StringTable7.decode(12655), StringCatalogNu.fetch(12656), StringPoolTheta.read(12657), StringPoolBeta.lookup(12658), StringTable4.read(10427), StringTable1.read(12659), StringTable1.decrypt(12660)})
            ).selections(ItemSelections4.selections).build()
        };
        // Must exist before containerFields is built, because the third field takes it as its
        // selections.
        List componentSelections = CollectionsKt.listOf(componentFragments);

        CompiledField[] containerFields = {
            new CompiledField.Builder(
                StringPoolTheta.read(9860),
                SchemaCustomScalarType.Companion.getType()
            ).build(),
            new CompiledField.Builder(
                StringTable5.fetch(9862),
                PlainObjectTypeTheta.Companion.getType()
            ).selections(scalarSelections).build(),
            new CompiledField.Builder(
                StringCatalogMu.decode(1122),
                new CompiledListType(SchemaUnionTypeA.Companion.getType())
            ).selections(componentSelections).build()
        };
        // Array order is kept: scalar, then object, then list of union.
        fields = CollectionsKt.listOf(containerFields);
    }
}
