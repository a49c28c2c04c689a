/*
 * Builds a seven-entry selection set: four scalar fields (the first three non-null), a list field
 * of objects with one scalar child, and two inline fragments that share a type condition. The
 * fragments take their child selections from ObjectSelections and EdgeSelections, whose static
 * initializers run on first access to those fields if they have not already run.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ObjectTypeDefA2;
import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringTable3;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogIota;

public abstract class RootSelections2 {
  public static final List selections;

  static  {
    CustomScalarTypeHolder1 scalarHolder = SchemaCustomScalarType.Companion;
    CustomScalarType listItemType = scalarHolder.getType();
    String listItemName = StringCatalogIota.resolveKey(5416);
    // Child selections for the list field at result[4]: one nullable scalar field selected on each
    // element of the list.
    List listItemSelections = CollectionsKt.listOf(new CompiledField.Builder(listItemName, listItemType).build());
    CompiledSelection[] result = new CompiledSelection[7];
    CompiledNotNullType type1 = new CompiledNotNullType(scalarHolder.getType());
    String name1 = StringCatalogZeta.resolveKey(5597);
    result[0] = new CompiledField.Builder(name1, type1).build();
    CompiledNotNullType type2 = new CompiledNotNullType(CustomScalarDefC3.Companion.customScalarType());
    String name2 = StringCatalogZeta.decodeChunk2(4901);
    result[1] = new CompiledField.Builder(name2, type2).build();
    CompiledNotNullType type3 = new CompiledNotNullType(CustomScalarDefA3.Companion.type());
    String name3 = StringCatalogBeta.decodeChunk5(5697);
    result[2] = new CompiledField.Builder(name3, type3).build();
    // Same scalar type as result[0] but left nullable, since it is not wrapped in
    // CompiledNotNullType.
    CustomScalarType type4 = scalarHolder.getType();
    String name4 = StringCatalogDelta.resolveKey(5894);
    result[3] = new CompiledField.Builder(name4, type4).build();
    // CompiledListType marks the field as a list of the object type; neither the list nor its
    // element type is wrapped in CompiledNotNullType here.
    CompiledListType listType = new CompiledListType(ObjectTypeDefA2.Companion.type());
    String listName = StringCatalogEpsilon.decodeChunk1(11433);
    result[4] = new CompiledField.Builder(listName, listType).selections(listItemSelections).build();
    // Both fragments share the same type condition, which is also their only possible type.
    String typeCondition = StringTable3.decodeChunk6(11442);
    List possibleTypes = CollectionsKt.listOf(typeCondition);
    // Reading ObjectSelections.objectSelections runs that class's static initializer first if it has not
    // already run.
    result[5] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(ObjectSelections.objectSelections).build();
    // A separate list is built for the second fragment, though it holds the same single type name
    // as the first.
    List possibleTypes2 = CollectionsKt.listOf(typeCondition);
    result[6] = new CompiledFragment.Builder(typeCondition, possibleTypes2).selections(EdgeSelections.selections).build();
    // The list keeps array order: the four scalars, then the list field, then the two fragments.
    selections = CollectionsKt.listOf(result);
  }
}
