/*
 * Builds a two-entry selection set: a non-null scalar field followed by an inline fragment. The
 * fragment names five possible concrete types and selects the four fields from DetailSelections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringTable4;
import unnamed.StringTable9;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolGamma;

public abstract class ItemSelections2 {
  public static final List selections;

  static  {
    CompiledSelection[] result = new CompiledSelection[2];
    CompiledNotNullType type = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
    String name = StringPoolDelta.decodeChunk1(5597);
    result[0] = new CompiledField.Builder(name, type).build();
    // Concrete type names the fragment can apply to, passed to the fragment builder together with
    // the type condition below.
    List possibleTypes = CollectionsKt.listOf(new String[]{StringTable4.decodeChunk2(11575),
        StringTable4.decodeChunk4(11576),
        StringCatalogAlpha.decodeChunk2(11577),
        StringPoolGamma.resolveKey(11578), StringCatalogZeta.decodeChunk2(11579)});
    String typeCondition = StringTable9.decodeChunk2(12914);
    // Reading DetailSelections.selections runs that class's static initializer if it has not yet
    // run, so its list exists before it is attached here.
    result[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(DetailSelections.selections).build();
    // Order matters for the list: the scalar field at index 0, the fragment at index 1.
    selections = CollectionsKt.listOf(result);
  }
}
