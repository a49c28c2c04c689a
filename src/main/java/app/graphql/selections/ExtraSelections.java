/*
 * Builds, at class initialization, the selection for one non-null object field whose only
 * sub-selection is one non-null enum field, and exposes it as extraFields.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ObjectTypeBareSeventh;
import app.graphql.schema.SchemaEnumType;

import unnamed.StringCatalogEpsilon;
import unnamed.StringPoolIota;

public abstract class ExtraSelections {

    public static final List extraFields;

    static {
        CompiledNotNullType enumType = new CompiledNotNullType(SchemaEnumType.Companion.getType());
        String enumName = StringPoolIota.decodeString(2390);
        List enumFields = CollectionsKt.listOf(new CompiledField.Builder(enumName, enumType).build());
        CompiledNotNullType objectType = new CompiledNotNullType(ObjectTypeBareSeventh.Companion.getType());
        String objectName = StringCatalogEpsilon.decodeString(12116);
        // The builder is passed in unbuilt, so attaching enumFields and producing the List
        // assigned here are left to FieldBuilders.withSelections.
        extraFields = FieldBuilders.withSelections(new CompiledField.Builder(objectName, objectType), enumFields);
    }
}
