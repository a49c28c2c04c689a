/*
 * Assembles two root-level fields into the static fields list, built once in the static
 * initializer. The first field has an interface type and selects a typeFieldName field plus a
 * fragment that names eleven possible types, with its children taken from
 * ItemSelections2.selections. The second field has an object type, and its child selections are
 * whatever FieldFactory.withArgument returns. That call is given an argument bound to a variable,
 * an aliased builder for a nested object field, and that nested field's two selections. Because
 * the initializer reads ItemSelections2 and BasicSelections, those classes initialize before this
 * one finishes.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ContainerObjectType;
import app.graphql.schema.ExtendedInterfaceType;
import app.graphql.schema.NestedObjectType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.CustomScalarTypeHolder1;

import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable11;
import unnamed.StringTable12;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogNu;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolIota;

public abstract class RootFieldSelections {
  /**
   * Holds two entries, with the interface-typed field first and the container field second.
   */
  public static final List fields;

  static {
    CompiledSelection[] compiledSelectionArray = new CompiledSelection[2];
    CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
    CompiledNotNullType fieldType = new CompiledNotNullType(scalarType.getType());
    // Shared by both inner selection sets, so each set begins with the same non-null field.
    String typeFieldName = StringPoolIota.decodeChunk6(5597);
    compiledSelectionArray[0] = new CompiledField.Builder(typeFieldName, fieldType).build();
    // Each of the eleven possible-type names is decoded on its own, and the type condition is
    // decoded separately below.
    List possibleTypes = CollectionsKt.listOf(new String[] {
        StringTable1.decodeChunk1(8956), StringTable2.decodeChunk3(11575), StringTable1.decodeChunk2(11442),
        StringTable1.decodeChunk1(12881), StringCatalogTheta.decodeChunk3(12882), StringPoolIota.decodeChunk1(12891),
        StringTable3.decodeChunk3(11576), StringTable5.decodeChunk1(12892), StringTable1.decodeChunk4(11577),
        StringCatalogNu.decodeChunk6(11578), StringCatalogEpsilon.decodeChunk3(11579) });
    String typeCondition = StringTable11.decodeChunk2(12905);
    // The child list is whatever ItemSelections2.selections holds when this initializer runs.
    compiledSelectionArray[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(ItemSelections2.selections).build();

    // This is the selection set for compiledFields[0].
    List list = CollectionsKt.listOf(compiledSelectionArray);

    CompiledSelection[] nestedSelections = new CompiledSelection[2];
    CompiledNotNullType nestedFieldType = new CompiledNotNullType(scalarType.getType());
    nestedSelections[0] = new CompiledField.Builder(typeFieldName, nestedFieldType).build();
    String fragmentType = StringCatalogEta.decodeChunk6(12906);
    // Unlike the first fragment, the possible-type list here holds only the type condition.
    nestedSelections[1] = new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(BasicSelections.fields).build();
    List nestedList = CollectionsKt.listOf(nestedSelections);

    ObjectType nestedType = NestedObjectType.Companion.getType();
    // The alias is set on the builder before the builder is handed to FieldFactory, so anything
    // built from it carries both the name and the alias.
    CompiledField.Builder nestedBuilder = new CompiledField.Builder(StringTable2.decodeChunk3(8108), nestedType)
        .alias(StringTable12.decodeChunk5(9977));
    // The argument value comes from an operation variable rather than a literal, and the third
    // CompiledArgument parameter is passed as false.
    CompiledVariable variable = new CompiledVariable(StringCatalogNu.decodeChunk6(6252));
    // The returned list becomes the child selections of the container field below.
    List containerSelections = FieldFactory.withArgument(
        new CompiledArgument(StringPoolEpsilon.decodeChunk2(5824), variable, false), nestedBuilder, nestedList);

    CompiledField[] compiledFields = new CompiledField[2];
    InterfaceType interfaceType = ExtendedInterfaceType.Companion.getType();
    compiledFields[0] = new CompiledField.Builder(StringTable4.decodeChunk3(10028), interfaceType).selections(list).build();
    ObjectType containerType = ContainerObjectType.Companion.getType();
    compiledFields[1] = new CompiledField.Builder(StringTable3.decodeChunk3(10029), containerType).selections(containerSelections).build();

    fields = CollectionsKt.listOf(compiledFields);
  }
}
