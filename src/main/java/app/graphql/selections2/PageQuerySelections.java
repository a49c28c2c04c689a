/*
 * Builds, once at class load, a static Apollo compiled selection tree with two top-level fields
 * and publishes it as selections. The first field takes its argument from a request variable and
 * selects a child list built just before it. That list reuses RootSelections.selections inside an
 * inline fragment, so initialising this class also initialises RootSelections. The second field
 * carries an alias and only literal argument values, including nested maps, fixed into the tree
 * rather than supplied per request.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaUnionTypeD;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.InterfaceTypeRegistry;
import app.graphql.selections.RootSelections;

import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;
import unnamed.StringPoolIota;
import unnamed.StringPoolKappa;

public abstract class PageQuerySelections {
    /** Compiled GraphQL selection set, built once when the class is loaded. */
    public static final List<CompiledSelection> selections;
    static {
        // Holds a non-null scalar field and one inline fragment. The fragment's possible-types
        // list names thirteen types, so its child selections apply when the runtime object is any
        // of them. Its children are the shared RootSelections.selections list, taken as is and not
        // copied here.
        List<CompiledSelection> unionSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(StringPoolIota.decodeChunk1(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringTable5.decodeChunk5(12716), CollectionsKt.listOf(new String[]{StringPoolEpsilon.decodeChunk2(8169), StringCatalogLambda.decodeChunk6(8170), StringCatalogEpsilon.decodeChunk6(8171), StringTable5.decodeChunk5(8172), StringCatalogKappa.decodeChunk6(8173), StringCatalogAlpha.resolveKey(8174), StringTable5.decodeChunk6(8175), StringPoolEpsilon.resolveString(8176), StringPoolEpsilon.decodeChunk4(8177), StringTable5.decodeChunk5(8178), StringTable10.decodeChunk1(8179), StringPoolAlpha.resolveString(8180), StringTable3.decodeChunk6(8181)})).selections(RootSelections.selections).build()});
        // The array is typed CompiledField[], and the explicit <CompiledSelection> type argument
        // widens the result to the field's declared element type. The first field's argument value
        // is a variable. The second field is a list of InterfaceTypeRegistry items under an alias.
        // Its argument is a literal one-element integer list. Its inner object field takes a
        // literal map of three entries: one string value, one two-entry map and one single-entry
        // map holding 96.
        selections = CollectionsKt.<CompiledSelection>listOf(new CompiledField[]{new CompiledField.Builder(StringTable4.decodeChunk4(8038), SchemaUnionTypeD.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument(StringPoolBeta.decodeChunk1(8240), new CompiledVariable(StringTable10.decodeChunk6(8240)), false))).selections(unionSelections).build(), new CompiledField.Builder(StringPoolGamma.decodeChunk5(12956), new CompiledListType(InterfaceTypeRegistry.Companion.getType())).alias(StringCatalogIota.decodeChunk1(8039)).arguments(CollectionsKt.listOf(new CompiledArgument(StringTable9.decodeChunk2(12957), CollectionsKt.listOf(80148069), false))).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringPoolKappa.decodeChunk5(5697), new CompiledNotNullType(CustomScalarDefA3.Companion.getType())).build(), new CompiledField.Builder(StringCatalogAlpha.decodeChunk4(8108), PlainObjectTypeSixth.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument(StringPoolZeta.decodeChunk2(5824), MapsKt.mapOf(new Pair[]{TuplesKt.to(StringCatalogEta.decodeChunk6(12641), StringCatalogKappa.decodeChunk6(12642)), TuplesKt.to(StringPoolIota.resolveString(10004), MapsKt.mapOf(new Pair[]{TuplesKt.to(StringTable3.decodeChunk2(12646), StringCatalogZeta.decodeChunk1(12946)), TuplesKt.to(StringPoolKappa.decodeChunk4(12648), StringPoolZeta.decodeChunk1(12649))})), TuplesKt.to(StringPoolEpsilon.decodeChunk6(9712), MapsKt.mapOf(TuplesKt.to(StringCatalogTheta.decodeChunk2(3506), 96)))}), false))).selections(CollectionsKt.listOf(new CompiledField.Builder(StringCatalogAlpha.decodeChunk1(2487), SchemaCustomScalarType.Companion.getType()).build())).build()})).build()});
    }
}
