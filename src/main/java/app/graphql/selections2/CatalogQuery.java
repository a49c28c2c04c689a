/*
 * Builds, once at class initialization, the compiled selections for a single non-null root field
 * whose argument is an input-object map. Its children are a nullable list of objects, each
 * selecting one nullable custom-scalar leaf. The tree is assembled from the leaf upward because
 * each builder needs its finished child list, and the result is published in root.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.ExtendedObjectType;
import app.graphql.schema.PlainObjectTypeTwo;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.FieldFactory;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogIota;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolGamma;
import unnamed.StringTable12;
import unnamed.StringTable9;

/**
 * Compiled selection set of the root field 5675, whose single argument is an input object built
 * from the operation's two variables 5977 and 4558. MappedArgumentField has the same shape for the
 * revoking field 6405.
 */
public abstract class CatalogQuery {
    public static final List<CompiledSelection> root;

    static {
        String leafFieldName = StringCatalogIota.lookup(4468);
        // Neither this leaf nor the list field below is wrapped in CompiledNotNullType, so both
        // may be null in a response.
        List leafFields = CollectionsKt.listOf(new CompiledField.Builder(leafFieldName, CustomScalarTypeDefinition.customScalarType).build());
        CompiledListType listType = new CompiledListType(PlainObjectTypeTwo.objectType);
        String listFieldName = StringTable12.get(7531);
        List listFields = FieldBuilders.withSelections(new CompiledField.Builder(listFieldName, listType), leafFields);
        CompiledNotNullType rootType = new CompiledNotNullType(ExtendedObjectType.objectType);
        CompiledField.Builder builder = new CompiledField.Builder(StringTable9.string(5675), rootType);
        // Both entries of the input object are bound to the operation's variables.
        Pair[] entries = new Pair[2];
        // The key and the variable name come from separate lookups, so an input-object key need
        // not match the name of the variable it binds.
        entries[0] = TuplesKt.to(StringCatalogIota.decode(6143), new CompiledVariable(StringPoolAlpha.decode(5977)));
        entries[1] = TuplesKt.to(StringCatalogDelta.decode(4558), new CompiledVariable(StringPoolAlpha.decode(4558)));
        // Kotlin mapOf keeps insertion order, so entry 6143 precedes entry 4558 in the argument
        // value.
        Map argumentValue = MapsKt.mapOf(entries);
        String argumentName = StringPoolGamma.text(12954);
        // Passing false marks the argument as not a key argument of the field.
        root = FieldFactory.withArgument(new CompiledArgument(argumentName, argumentValue, false), builder, listFields);
    }
}
