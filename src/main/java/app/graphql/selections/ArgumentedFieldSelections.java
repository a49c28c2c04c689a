/*
 * Builds, once at class initialization, a constant tree of Apollo compiled fields describing one
 * selection set. It holds a non-null scalar, an object field with a constant object-valued
 * argument and an interface-typed sub-selection, and one object field requested twice under two
 * aliases with variable-bound arguments. Each parent builder takes its finished child list through
 * selections, so leaf lists are built first, the tree is assembled bottom-up, and the outermost
 * list is stored in fields last.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.ArgumentedObjectType;
import app.graphql.schema.InterfaceTypeRegistry;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.RequiredScalarType;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolIota;
import unnamed.StringPoolTheta;
import unnamed.StringTable12;
import unnamed.StringTable2;
import unnamed.StringTable7;
import unnamed.StringTable9;

/**
 * Declared abstract and holding only static state, so the selection tree is reached through the
 * class rather than through an instance.
 */
public abstract class ArgumentedFieldSelections {
    /**
     * Top-level selections in declaration order, assigned exactly once in the static block; the
     * raw List holds CompiledField instances.
     */
    public static final List fields;

    static {
        // Two non-null scalar leaves that become the sub-selection of the interface-typed field
        // built next; without the CompiledNotNullType wrapper each would be treated as nullable.
        List interfaceFields = CollectionsKt.listOf(
                new CompiledField.Builder(StringTable9.decodeChunk3(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType()))
                        .build(),
                new CompiledField.Builder(StringPoolIota.resolveString1(5698), new CompiledNotNullType(RequiredScalarType.Companion.customScalarType()))
                        .build()
        );

        // The interface field builder and its leaves are handed to FieldBuilders, and the returned
        // list becomes the selections of the argumented top-level field below.
        List interfaceSelections = FieldBuilders.withSelections(
                new CompiledField.Builder(StringTable7.decodeChunk3(10758), InterfaceTypeRegistry.Companion.getType()),
                interfaceFields
        );

        // Both aliased selections share the same two field names
        String firstFieldName = StringCatalogZeta.resolveKey(2487);
        String secondFieldName = StringTable7.decodeChunk1(695);

        // Each alias gets its own list object even though the field names and types match those of
        // the other alias.
        List firstAliasSelections = CollectionsKt.listOf(
                new CompiledField.Builder(firstFieldName, SchemaCustomScalarType.Companion.getType())
                .build(),
                new CompiledField.Builder(secondFieldName, SchemaCustomScalarType.Companion.getType())
                        .build()
        );

        List secondAliasSelections = CollectionsKt.listOf(
                new CompiledField.Builder(firstFieldName, SchemaCustomScalarType.Companion.getType())
                        .build(),
                new CompiledField.Builder(secondFieldName, SchemaCustomScalarType.Companion.getType())
                        .build()
        );

        // The same field is queried twice under different aliases
        String aliasedFieldName = StringCatalogAlpha.resolveKey1(8108);

        // The two aliased copies share a field name but carry different aliases and different
        // CompiledVariable arguments, so both results can sit side by side in one response object
        // under separate keys. Their argument values are resolved from the operation's variables
        // at execution time, unlike the constant one-entry map argument on the second entry.
        fields = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogIota.resolveKey1(4901), new CompiledNotNullType(RequiredScalarType.Companion.customScalarType()))
                        .build(),
                new CompiledField.Builder(StringCatalogAlpha.resolveKey(10408), ArgumentedObjectType.Companion.getType())
                        .arguments(CollectionsKt.listOf(new CompiledArgument(
                                StringPoolTheta.resolveString1(111),
                                MapsKt.mapOf(TuplesKt.to(
                                        StringTable9.decodeChunk1(12730),
                                        StringCatalogLambda.resolveKey(12731))),
                                false)))
                        .selections(interfaceSelections).build(),
                new CompiledField.Builder(aliasedFieldName, PlainObjectTypeSixth.Companion.getType())
                        .alias(StringTable2.decodeChunk3(7658))
                        .arguments(CollectionsKt.listOf(new CompiledArgument(
                                StringTable2.decodeChunk2(5824),
                                new CompiledVariable(StringTable12.decodeChunk3(5885)),
                                false)))
                        .selections(firstAliasSelections).build(),
                new CompiledField.Builder(aliasedFieldName, PlainObjectTypeSixth.Companion.getType())
                        .alias(StringCatalogEta.resolveKey(10409))
                        .arguments(CollectionsKt.listOf(new CompiledArgument(
                                StringTable9.decodeChunk2(5824),
                                new CompiledVariable(StringPoolDelta.resolveString1(5886)),
                                false)))
                        .selections(secondAliasSelections).build());
    }
}
