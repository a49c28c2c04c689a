/*
 * Builds, once at class initialization, a four-field compiled selection list in which every field
 * is wrapped as non-null. Three fields are scalars: two use the type from
 * CustomScalarDefCommon.customScalarType() and one the CustomScalarType2 type. The fourth is an
 * object field whose sub-selection is a scalar field plus a fragment reusing
 * NestedFieldSelections.selections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefCommon;
import app.graphql.schema.CustomScalarType2;
import app.graphql.schema.ObjectTypeNode;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogEta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringPoolGamma;
import unnamed.StringTable11;
import unnamed.StringTable6;
import unnamed.StringTable7;

public abstract class MultiFieldSelections {
    public static final List fields;

    static {
        CompiledField innerCompiledField = new CompiledField.Builder(StringTable11.decodeChunk4(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();

        // Type condition and sole possible type share key 7525, so the fragment matches only that
        // type. Reading NestedFieldSelections.selections here initializes that class first.
        CompiledFragment innerCompiledFragment = new CompiledFragment.Builder(StringTable6.decodeChunk2(7525), CollectionsKt.listOf(StringTable6.decodeChunk2(7525))).selections(NestedFieldSelections.selections).build();

        List innerSelections = CollectionsKt.listOf(innerCompiledField, innerCompiledFragment);

        // customScalarType() is called separately for each of the first two fields. Only the last
        // field carries sub-selections, taken from innerSelections built above.
        fields = CollectionsKt.listOf(new CompiledField.Builder(StringTable7.decodeChunk1(7685), new CompiledNotNullType(CustomScalarDefCommon.Companion.customScalarType())).build(), new CompiledField.Builder(StringCatalogEpsilon.decodeChunk1(10792), new CompiledNotNullType(CustomScalarDefCommon.Companion.customScalarType())).build(), new CompiledField.Builder(StringCatalogEta.resolveKey(10186), new CompiledNotNullType(CustomScalarType2.Companion.getType())).build(), new CompiledField.Builder(StringPoolGamma.decodeChunk2(5754), new CompiledNotNullType(ObjectTypeNode.Companion.getType())).selections(innerSelections).build());
    }
}
