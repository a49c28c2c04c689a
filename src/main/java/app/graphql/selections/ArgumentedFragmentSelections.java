/*
 * Builds, once when the class initializes, a one-element compiled selection tree used to describe
 * a response shape: a single object-typed field that takes three arguments, each bound to an
 * operation variable. The field's sub-selection is a non-null custom-scalar field followed by a
 * fragment that reuses RootSelections3.rootFields. The inner field and fragment are built first
 * because the outer builder's selections call needs the finished list.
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
import unnamed.StringCatalogNu;
import unnamed.StringPoolBeta;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolEta;
import unnamed.StringTable12;
import unnamed.StringTable6;
import unnamed.StringTable8;

public abstract class ArgumentedFragmentSelections {
    public static final List selections;

    static {
        CompiledField innerCompiledField = new CompiledField.Builder(StringPoolEta.resolveString(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();

        // The type condition and the only possible type come from the same lookup call, so the
        // fragment matches just that one type. Reading RootSelections3.rootFields here makes that
        // class initialize before this one finishes.
        CompiledFragment innerCompiledFragment = new CompiledFragment.Builder(StringTable12.decodeChunk6(12860), CollectionsKt.listOf(StringTable12.decodeChunk6(12860))).selections(RootSelections3.rootFields).build();

        // List order is the order the sub-fields appear in the compiled shape: the scalar field,
        // then the fragment.
        List innerSelections = CollectionsKt.listOf(innerCompiledField, innerCompiledFragment);

        // Each CompiledArgument gets a CompiledVariable, so its value is taken from the
        // operation's variables at run time. The false flag leaves all three arguments out of the
        // cache key.
        CompiledField compiledField = new CompiledField.Builder(StringCatalogBeta.decodeChunk4(10433), PlainObjectTypeTwelfth.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument(StringTable6.decodeChunk3(2287), new CompiledVariable(StringCatalogBeta.decodeChunk5(6640)), false), new CompiledArgument(StringCatalogNu.decodeChunk6(1563), new CompiledVariable(StringPoolEpsilon.decodeChunk5(8242)), false), new CompiledArgument(StringPoolBeta.decodeChunk1(8250), new CompiledVariable(StringTable8.decodeChunk2(8250)), false))).selections(innerSelections).build();

        selections = CollectionsKt.listOf(compiledField);
    }
}
