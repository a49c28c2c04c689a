/*
 * Builds, once when the class initializes, a one-field list: a non-null scalar field whose single
 * argument is bound to an operation variable.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogBeta;
import unnamed.StringPoolEpsilon;
import unnamed.StringTable4;

public abstract class VariableArgumentField {
    public static final List<CompiledSelection> fields;

    static {
        // The whole tree is built in one expression. The variable only names where the value comes
        // from, and the value is taken from the operation's variables when it is used.
        fields = CollectionsKt.<CompiledSelection>listOf(new CompiledField.Builder(StringCatalogBeta.fetchKey(6275), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument(StringTable4.decodeKey(5870), new CompiledVariable(StringPoolEpsilon.resolveString(6317)), false))).build());
    }
}
