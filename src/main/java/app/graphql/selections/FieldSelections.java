/*
 * Defines a constant three-entry selection set in Apollo's compiled field model, built in the
 * static initializer: two non-null scalar fields and one non-null object field whose single nested
 * leaf is itself non-null.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.AliasedScalarType;
import app.graphql.schema.CommonScalarType;
import app.graphql.schema.ObjectTypeAuxiliary;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogGamma;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEta;
import unnamed.StringTable2;

public abstract class FieldSelections {
    public static final List fields;

    static {
        // Built before fields because the third entry takes it as its sub-selection; being a
        // one-element list, that object field selects just one child.
        List nestedFields = CollectionsKt.listOf(new CompiledField.Builder(
                StringTable2.decodeChunk1(6522),
                new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
        ).build());
        // The order here is the order in which callers see the top-level selections.
        fields = CollectionsKt.listOf(
                new CompiledField.Builder(
                        StringPoolEta.resolveString(1300),
                        new CompiledNotNullType(CommonScalarType.Companion.getType())
                ).build(),
                new CompiledField.Builder(
                        StringCatalogGamma.resolveKey(11895),
                        new CompiledNotNullType(AliasedScalarType.Companion.getType())
                ).build(),
                new CompiledField.Builder(
                        StringPoolDelta.resolveString(11896),
                        new CompiledNotNullType(ObjectTypeAuxiliary.Companion.getType())
                ).selections(nestedFields).build()
        );
    }
}
