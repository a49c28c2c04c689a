/*
 * Builds, once at class initialization, a fixed two-entry selection list for Apollo's
 * compiled-selection runtime. Both fields use the scalar type from SchemaCustomScalarType and
 * neither is wrapped in CompiledNotNullType, so both accept null.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringTable4;
import unnamed.StringPoolZeta;

public abstract class BasicSelections {

    public static final List<CompiledSelection> fields;

    static {
        CompiledField[] selectedFields = new CompiledField[2];
        CompiledField firstField = new CompiledField.Builder(StringTable4.decodeChunk3(695), SchemaCustomScalarType.Companion.getType()).build();
        selectedFields[0] = firstField;
        CompiledField secondField = new CompiledField.Builder(StringPoolZeta.lookup(2487), SchemaCustomScalarType.Companion.getType()).build();
        selectedFields[1] = secondField;
        // Array order becomes list order, so firstField is entry 0 of fields.
        fields = CollectionsKt.listOf(selectedFields);
    }
}
