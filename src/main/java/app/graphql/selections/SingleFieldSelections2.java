/*
 * Builds, once at class initialization, a one-element compiled selection list holding a single
 * non-null scalar field.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefSingle;

import unnamed.StringCatalogEta;

public abstract class SingleFieldSelections2 {
    public static final List fields;

    static {
        // The field is typed by the CustomScalarDefSingle companion and wrapped in
        // CompiledNotNullType, so a null for it does not fit this shape.
        CompiledField compiledField = new CompiledField.Builder(StringCatalogEta.decodeChunk4(4472), new CompiledNotNullType(CustomScalarDefSingle.Companion.getType())).build();
        fields = CollectionsKt.listOf(compiledField);
    }
}
