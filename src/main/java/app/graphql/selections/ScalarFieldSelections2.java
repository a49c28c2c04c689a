/*
 * Builds, once at class initialization, a two-field compiled selection list of the same custom
 * scalar type, the first non-null and the second nullable.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogBeta;
import unnamed.StringPoolAlpha;

public abstract class ScalarFieldSelections2 {
    public static final List fields;

    static {
        // The two fields differ only in name and in the CompiledNotNullType wrapper. The second
        // one may hold null.
        fields = CollectionsKt.listOf(new CompiledField.Builder(StringCatalogBeta.decodeChunk2(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(), new CompiledField.Builder(StringPoolAlpha.decodeChunk5(1013), SchemaCustomScalarType.Companion.getType()).build());
    }
}
