/*
 * Assembles a compiled selection list of five top-level fields. Four of them lead, directly or
 * through one nested field, to the same block: a non-null scalar followed by a fragment whose
 * fields come from LocalizedStringSelections2.fields. That block is written out anew at each of
 * the four places rather than shared. A change to its type list or its fields has to be repeated
 * at every copy to keep them in step.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable9;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringPoolIota;

/**
 * Abstract and holding only a static list, the class is never instantiated here; the list is built
 * a single time, when the class is first initialized.
 */
public abstract class LocalizedStringSelections {
    /**
     * Holds the five top-level CompiledField entries in the order they are written in the
     * initializer below.
     */
    public static final List selections;

    static {
        // The first two entries are nullable SchemaInterfaceType fields that each select the
        // shared block directly. The third is a nullable scalar with no sub-selection. The fourth
        // and fifth are nullable fields of the InterfaceTypeDef type, and each has one child field
        // (looked up at index 640) that carries the block. The fifth hands an unbuilt builder to
        // FieldBuilders.withSelections and uses the returned list as its selections. Each fragment
        // lists nine possible type names, four looked up and five literal, and its fields apply
        // when the object's concrete type is among them.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringTable9.fetchString(5894), app.graphql.schema.SchemaInterfaceType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder(StringTable2.getString(5597), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringTable5.readString(12873), CollectionsKt.listOf(new String[]{StringPoolIota.resolveString(12869), StringTable3.loadString(12870), StringTable2.fetchString(12871), StringCatalogEta.lookupString(12872), "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString"})).selections(LocalizedStringSelections2.fields).build())).build(), new CompiledField.Builder(StringCatalogGamma.fetchString(1967), app.graphql.schema.SchemaInterfaceType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder(StringTable2.getString(5597), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringTable5.readString(12873), CollectionsKt.listOf(new String[]{StringPoolIota.resolveString(12869), StringTable3.loadString(12870), StringTable2.fetchString(12871), StringCatalogEta.lookupString(12872), "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString"})).selections(LocalizedStringSelections2.fields).build())).build(), new CompiledField.Builder(StringCatalogDelta.fetchString(9226), app.graphql.schema.SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringTable4.readString(2140), app.graphql.schema.InterfaceTypeDef.Companion.interfaceType()).selections(CollectionsKt.listOf(new CompiledField.Builder(StringCatalogEpsilon.getString(640), app.graphql.schema.SchemaInterfaceType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder(StringTable2.getString(5597), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringTable5.readString(12873), CollectionsKt.listOf(new String[]{StringPoolIota.resolveString(12869), StringTable3.loadString(12870), StringTable2.fetchString(12871), StringCatalogEta.lookupString(12872), "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString"})).selections(LocalizedStringSelections2.fields).build())).build())).build(), new CompiledField.Builder(StringTable4.loadString(9227), app.graphql.schema.InterfaceTypeDef.Companion.interfaceType()).selections(FieldBuilders.withSelections(new CompiledField.Builder(StringCatalogEpsilon.getString(640), app.graphql.schema.SchemaInterfaceType.Companion.getType()), CollectionsKt.listOf(new CompiledField.Builder(StringTable2.getString(5597), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringTable5.readString(12873), CollectionsKt.listOf(new String[]{StringPoolIota.resolveString(12869), StringTable3.loadString(12870), StringTable2.fetchString(12871), StringCatalogEta.lookupString(12872), "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString"})).selections(LocalizedStringSelections2.fields).build()))).build()});
    }
}
