/*
 * Assembles a constant Apollo selection tree at class initialization: five leaf fields, one of
 * them aliased, and an interface-typed field. That field's sub-selection mixes two non-null leaves
 * with an inline fragment carrying two more leaves. Nested lists are built first and passed into
 * their parents' selections, so the outermost list is completed last and stored in fields.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.AliasedScalarType;
import app.graphql.schema.CommonScalarType;
import app.graphql.schema.FragmentedInterfaceType;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogIota;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolGamma;
import unnamed.StringPoolIota;
import unnamed.StringPoolKappa;
import unnamed.StringPoolTheta;
import unnamed.StringTable12;
import unnamed.StringTable5;

public abstract class FragmentedFieldSelections {
    public static final List fields;

    static {
        // Leaves that apply only under the fragment built below; both are nullable because neither
        // is wrapped in CompiledNotNullType.
        List fragmentFields = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogDelta.resolveKey(4901), CommonScalarType.Companion.getType())
                        .build(),
                new CompiledField.Builder(StringPoolTheta.resolveString(12314), CommonScalarType.Companion.getType())
                        .build()
        );

        // The fragment's type condition is also its only possible type
        String fragmentTypeCondition = StringPoolGamma.resolveString(12531);
        // The fragment receives the same string as its type condition and as the single entry of
        // its possible-types list, so it applies to that one type alone. The two non-null leaves
        // before it are selected for every object of the interface.
        List interfaceSelections = CollectionsKt.listOf(
                new CompiledField.Builder(StringTable12.decodeChunk1(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType()))
                        .build(),
                new CompiledField.Builder(StringPoolAlpha.resolveString(4472), new CompiledNotNullType(CommonScalarType.Companion.getType()))
                        .build(),
                new CompiledFragment.Builder(fragmentTypeCondition, CollectionsKt.listOf(fragmentTypeCondition))
                        .selections(fragmentFields)
                        .build()
        );

        // The first entry sets an alias, so its result is keyed by the alias rather than the field
        // name; the last entry attaches the interface selections built above.
        fields = CollectionsKt.listOf(
                new CompiledField.Builder(StringPoolKappa.resolveString(10644), AliasedScalarType.Companion.getType())
                        .alias(StringCatalogEpsilon.resolveKey(12409))
                .build(),
                new CompiledField.Builder(StringPoolIota.resolveString(1300), new CompiledNotNullType(CommonScalarType.Companion.getType()))
                        .build(),
                new CompiledField.Builder(StringTable5.decodeChunk1(4509), SchemaCustomScalarType.Companion.getType())
                        .build(),
                new CompiledField.Builder(StringCatalogDelta.resolveKey1(4630), CommonScalarType.Companion.getType())
                        .build(),
                new CompiledField.Builder(StringCatalogIota.resolveKey(9860), SchemaCustomScalarType.Companion.getType())
                        .build(),
                new CompiledField.Builder(StringTable12.decodeChunk1(4605), FragmentedInterfaceType.Companion.getType())
                        .selections(interfaceSelections)
                        .build()
        );
    }
}
