/*
 * Declares a two-field selection set, a non-null scalar and a nullable object field, and attaches
 * the object field's six-field sub-selection from a private list through the builder's selections
 * call.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaObjectTypeT;

import unnamed.StringCatalogEta;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogNu;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolIota;
import unnamed.StringTable2;
import unnamed.StringTable7;

public abstract class ItemSelections {
    /**
     * This must stay declared above selections, because static fields initialize in textual order
     * and the object field below reads this list while it is built.
     */
    private static final List nestedSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringCatalogNu.decodeChunk2(10764), CustomScalarDefC3.Companion.customScalarType()).build(), new CompiledField.Builder(StringCatalogLambda.resolveKey(10766), CustomScalarDefC3.Companion.customScalarType()).build(), new CompiledField.Builder(StringPoolIota.resolveString(10768), CustomScalarDefC3.Companion.customScalarType()).build(), new CompiledField.Builder(StringCatalogEta.decodeChunk2(10774), CustomScalarDefC3.Companion.customScalarType()).build(), new CompiledField.Builder(StringCatalogTheta.decodeChunk5(4553), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(), new CompiledField.Builder(StringTable2.decodeChunk2(10775), SchemaCustomScalarType.Companion.getType()).build()});
    /**
     * Only the first field is wrapped in CompiledNotNullType, which marks it non-null; the object
     * field has no wrapper and is therefore nullable.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder(StringCatalogTheta.decodeChunk4(4901), new CompiledNotNullType(CustomScalarDefC3.Companion.customScalarType())).build(), new CompiledField.Builder(StringTable7.decodeChunk5(11008), SchemaObjectTypeT.Companion.getType()).selections(ItemSelections.nestedSelections).build());
}
