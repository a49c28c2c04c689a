/*
 * Builds, once at class initialization, a one-element compiled selection list with the same
 * structure as ArgumentedFragmentSelections. It has one object-typed field with three
 * variable-bound arguments, whose sub-selection is a non-null custom-scalar field plus a fragment
 * reusing RootSelections3.rootFields. Its names are fetched with the same integer keys as there
 * but through other lookup methods, so the two lists match only if those methods return the same
 * strings.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.PlainObjectTypeTwelfth;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogBeta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolIota;
import unnamed.StringTable10;
import unnamed.StringTable2;

public abstract class FieldWithArgsSelections {
    public static final List selections;

    static {
        CompiledField innerCompiledField = new CompiledField.Builder(StringPoolIota.resolveString(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();

        // Type condition and sole possible type share one lookup key. Touching
        // RootSelections3.rootFields forces that class to initialize first.
        CompiledFragment innerCompiledFragment = new CompiledFragment.Builder(StringPoolAlpha.decodeChunk2(12860), CollectionsKt.listOf(StringPoolAlpha.decodeChunk2(12860))).selections(RootSelections3.rootFields).build();

        List innerSelections = CollectionsKt.listOf(innerCompiledField, innerCompiledFragment);

        // The third argument's name and its variable name both use key 8250 but go through
        // different methods, resolveKey and decodeChunk5. Every argument passes false, so none is
        // a cache-key argument.
        CompiledField compiledField = new CompiledField.Builder(StringTable2.decodeChunk1(10433), PlainObjectTypeTwelfth.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument(StringCatalogNu.decodeChunk6(2287), new CompiledVariable(StringCatalogBeta.decodeChunk5(6640)), false), new CompiledArgument(StringCatalogKappa.decodeChunk5(1563), new CompiledVariable(StringTable10.decodeChunk6(8242)), false), new CompiledArgument(StringCatalogGamma.resolveKey(8250), new CompiledVariable(StringCatalogGamma.decodeChunk5(8250)), false))).selections(innerSelections).build();

        selections = CollectionsKt.listOf(compiledField);
    }
}
