/*
 * Builds, once at class initialization, a four-field compiled selection list of scalars with no
 * sub-selections. The first two are non-null and use the CustomScalarTypeDefinition type; the last
 * two are nullable and use the SchemaCustomScalarType type.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringPoolBeta;
import unnamed.StringPoolDelta;
import unnamed.StringTable10;
import unnamed.StringTable9;

public abstract class ScalarPairFieldSelections {
    public static final List fields;

    static {
        // List order sets field order in the compiled shape: both non-null fields first, then both
        // nullable ones. Each of the four names comes from its own lookup key.
        fields = CollectionsKt.listOf(new CompiledField.Builder(StringPoolBeta.decodeChunk1(10549), new CompiledNotNullType(CustomScalarTypeDefinition.Companion.getType())).build(), new CompiledField.Builder(StringPoolDelta.resolveString(11820), new CompiledNotNullType(CustomScalarTypeDefinition.Companion.getType())).build(), new CompiledField.Builder(StringTable9.decodeChunk5(11822), SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringTable10.decodeChunk2(10554), SchemaCustomScalarType.Companion.getType()).build());
    }
}
