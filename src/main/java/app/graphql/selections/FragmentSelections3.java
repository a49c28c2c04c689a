/*
 * Builds, once at class initialization, the selection set that Apollo's runtime reads for one
 * object. The set is a non-null scalar field followed by four inline fragments, and each fragment
 * applies another class's selection list when the object's type matches that fragment's condition.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogNu;
import unnamed.StringPoolEta;
import unnamed.StringTable2;

public abstract class FragmentSelections3 {
    public static final List selections;

    static {
        CompiledSelection[] compiledSelectionArr = new CompiledSelection[5];
        compiledSelectionArr[0] = new CompiledField.Builder(StringTable2.decodeChunk1(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();
        // Each fragment lists its own type condition as its only possible type, so it matches
        // objects of exactly that type.
        List possibleTypes = CollectionsKt.listOf(StringPoolEta.decodeChunk4(5544));
        // Reading NodeSelections3.selections triggers that class's static initialization first, so
        // the nested list exists before this fragment is built.
        compiledSelectionArr[1] = new CompiledFragment.Builder(StringPoolEta.decodeChunk4(5544), possibleTypes).selections(NodeSelections3.selections).build();
        List possibleTypes2 = CollectionsKt.listOf(StringCatalogNu.decodeChunk1(5545));
        compiledSelectionArr[2] = new CompiledFragment.Builder(StringCatalogNu.decodeChunk1(5545), possibleTypes2).selections(ResultSelections.fields).build();
        List possibleTypes3 = CollectionsKt.listOf(StringPoolEta.decodeChunk2(5546));
        compiledSelectionArr[3] = new CompiledFragment.Builder(StringPoolEta.decodeChunk2(5546), possibleTypes3).selections(RootFieldSelections.fields).build();
        List possibleTypes4 = CollectionsKt.listOf(StringCatalogEpsilon.decodeChunk6(11618));
        compiledSelectionArr[4] = new CompiledFragment.Builder(StringCatalogEpsilon.decodeChunk6(11618), possibleTypes4).selections(DetailFields.fields).build();
        // Order follows the array indices: the scalar field comes first, then the four fragments
        // as filled above.
        selections = CollectionsKt.listOf(compiledSelectionArr);
    }
}
