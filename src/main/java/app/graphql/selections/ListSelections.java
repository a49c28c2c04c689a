/*
 * Builds a GraphQL selection once, when the class initializes: a non-null list of non-null objects
 * in which each element selects only a non-null ID field. The outer field and its single child are
 * joined by FieldBuilders.withSelections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.IdTypeHolder;
import app.graphql.schema.PlainObjectTypeEleventh;

import unnamed.StringTable8;
import unnamed.StringCatalogZeta;

public abstract class ListSelections {
    public static final List listSelections;

    static {
        // The ID field is built first so that it can be passed to withSelections as the only child
        // of each list element.
        CompiledField.Builder idField = new CompiledField.Builder(StringTable8.fetch(1028), new CompiledNotNullType(IdTypeHolder.Companion.getType()));
        listSelections = FieldBuilders.withSelections(new CompiledField.Builder(StringCatalogZeta.text(6167), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlainObjectTypeEleventh.Companion.getType())))), CollectionsKt.listOf(idField.build()));
    }
}
