/*
 * Holds a one-entry selection set: a single field typed as the CustomScalarDefA3 scalar, wrapped
 * in CompiledNotNullType so it is declared non-null.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;

import unnamed.StringCatalogDelta;

public abstract class SingleFieldSelections {
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder(StringCatalogDelta.decodeChunk1(1300), new CompiledNotNullType(CustomScalarDefA3.Companion.getType())).build());
}
