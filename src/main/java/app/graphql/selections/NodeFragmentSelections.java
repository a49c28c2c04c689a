package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared selection set reused by the fragments that name it. Its fields are not known here, so the
 * list is empty: responses still parse through the operation adapters, only the normalized cache
 * sees no fields below these fragments.
 */
public abstract class NodeFragmentSelections {
    public static final List<CompiledSelection> nodeFields = CollectionsKt.emptyList();
}
