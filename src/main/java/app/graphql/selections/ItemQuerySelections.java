/*
 * Builds, once when the class is first initialized, an Apollo Kotlin compiled selection tree for
 * one field that takes arguments. The tree reuses child selections held in RootSelections3.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringTable12;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogNu;
import unnamed.StringPoolZeta;

public abstract class ItemQuerySelections {
    public static final List selections;

    static {
        // The root field passes three arguments. Each is bound by name to an operation variable
        // rather than a literal, and none is flagged as a key argument. Its children are a
        // non-null scalar and a fragment whose type condition is also its only possible type, so
        // the fields from RootSelections3.rootFields apply only to that one concrete type. Reading
        // rootFields here initializes RootSelections3 first.
        selections = CollectionsKt.listOf(new CompiledField.Builder(StringPoolZeta.fetchString(10433), app.graphql.schema.PlainObjectTypeTwelfth.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument(StringTable8.readString(2287), new CompiledVariable(StringTable12.lookupString(6640)), false), new CompiledArgument(StringTable10.getString(1563), new CompiledVariable(StringCatalogDelta.readString(8242)), false), new CompiledArgument(StringCatalogBeta.fetchString(8250), new CompiledVariable(StringTable12.loadString(8250)), false)})).selections(CollectionsKt.listOf(new CompiledField.Builder(StringCatalogNu.loadString(5597), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringTable9.fetchString(12860), CollectionsKt.listOf(StringTable9.fetchString(12860))).selections(RootSelections3.rootFields).build())).build());
    }
}
