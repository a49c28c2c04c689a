/*
 * Builds a one-element selection list holding a single non-null scalar field with no arguments,
 * alias or sub-selections, created once when the class is first initialized.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.RequiredScalarDefinition;

import unnamed.StringCatalogNu;

public abstract class SimpleSelections2 {
    public static final List selections;

    static {
        CompiledNotNullType type = new CompiledNotNullType(RequiredScalarDefinition.Companion.getType());
        String name = StringCatalogNu.decodeChunk1(1300);
        selections = CollectionsKt.listOf(new CompiledField.Builder(name, type).build());
    }
}
