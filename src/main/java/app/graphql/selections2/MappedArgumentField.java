/*
 * Builds at class load a three-level selection: a non-null root object field, a nullable list of
 * objects beneath it, and one nullable scalar field inside each element. The root field's single
 * argument is an input object given as a map that mixes a variable reference with a fixed string
 * value. FieldBuilders.withSelections joins the lower two levels, and FieldFactory.withArgument
 * adds the root.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.PlainObjectTypeTwo;
import app.graphql.schema.ExtendedObjectType;
import app.graphql.schema.CustomScalarTypeDefinition;

import unnamed.StringTable9;
import unnamed.StringTable12;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolGamma;

import app.graphql.selections.FieldBuilders;
import app.graphql.selections.FieldFactory;

public abstract class MappedArgumentField {
  // Compiled selection set of a field whose single argument is an input object.
  public static final List<CompiledSelection> selections;

  static {
    CustomScalarType scalarType = CustomScalarTypeDefinition.Companion.getType();
    String leafFieldName = StringCatalogIota.lookup(4468);
    List leafFields = CollectionsKt.listOf(new CompiledField.Builder(leafFieldName, scalarType).build());
    // Neither the list nor its element type is wrapped in CompiledNotNullType, so both the list
    // and its entries may be null.
    CompiledListType listType = new CompiledListType(PlainObjectTypeTwo.Companion.getType());
    String listFieldName = StringTable12.get(7531);
    List listFields = FieldBuilders.withSelections(new CompiledField.Builder(listFieldName, listType), leafFields);
    CompiledNotNullType rootType = new CompiledNotNullType(ExtendedObjectType.Companion.getType());
    String rootFieldName = StringTable9.string(6405);
    CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootType);
    // The argument map has two entries. The first value refers to an operation variable, and the
    // second is a constant string looked up here at class load.
    Pair[] entries = new Pair[2];
    String variableName = StringPoolAlpha.decode(5977);
    CompiledVariable variable = new CompiledVariable(variableName);
    entries[0] = TuplesKt.to(StringCatalogIota.decode(6143), variable);
    entries[1] = TuplesKt.to(StringCatalogDelta.decode(12919),
        StringCatalogLambda.lookup(12920));
    Map argumentValue = MapsKt.mapOf(entries);
    String argumentName = StringPoolGamma.text(12954);
    // The argument value is a Map, which makes it an input object rather than a single scalar or
    // variable value.
    selections = FieldFactory.withArgument(new CompiledArgument(argumentName, argumentValue, false), builder, listFields);
  }
}
