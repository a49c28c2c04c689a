package app.graphql.selections2;

import app.graphql.schema.SchemaCustomScalarType;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolTheta;

/**
 * Selection set with a single non-null custom-scalar field. It is built once at class
 * initialization and shared by every reader.
 */
public abstract class SingleFieldSelections {
    public static final List<CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder builder = new com.apollographql.apollo3.api.CompiledField.Builder(
                StringPoolTheta.resolveString4(6320),
                new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
        );
        selections = CollectionsKt.<CompiledSelection>listOf(builder.build());
    }
}
