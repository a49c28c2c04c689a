/*
 * Assembles a nested selection tree from the bottom up in its static initializer, so that each
 * parent builder can take already built lists as its children. The result has two top-level
 * fields: a non-null scalar, and an aliased object field with a literal map argument whose child
 * is an interface-typed field. That interface field's children are two non-null scalars, an inline
 * fragment over three possible types, and an object field whose argument is bound to an operation
 * variable.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.CustomScalarTypeProvider;
import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.ObjectTypeJw;
import app.graphql.schema.InterfaceTypeRegistry;

import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringTable11;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolEpsilon;

public abstract class NodeSelections {
  public static final List selections;

  static  {
    // One provider is reused for three fields of this custom scalar type: the fragment's nullable
    // child field and two non-null fields further down.
    CustomScalarTypeProvider idScalar = CustomScalarDefC3.Companion;
    CustomScalarType fragmentFieldType = idScalar.customScalarType();
    String fragmentFieldName = StringTable7.decodeChunk5(12261);
    // Single nullable field selected inside the inline fragment that is built at
    // nodeSelections[2].
    List fragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(fragmentFieldName, fragmentFieldType).build());
    CompiledField[] objectFields = new CompiledField[2];
    CustomScalarTypeHolder1 scalarHolder = SchemaCustomScalarType.Companion;
    CustomScalarType type1 = scalarHolder.getType();
    String name1 = StringCatalogKappa.decodeChunk4(2487);
    objectFields[0] = new CompiledField.Builder(name1, type1).build();
    CustomScalarType type2 = scalarHolder.getType();
    String name2 = StringTable6.decodeChunk1(695);
    objectFields[1] = new CompiledField.Builder(name2, type2).build();
    // Children of the variable-argument object field assembled at nodeSelections[3]; both use the
    // same nullable scalar type.
    List objectSelections = CollectionsKt.listOf(objectFields);
    // Four children of the interface field, filled in order: two non-null scalar fields, the
    // inline fragment, then the object field with the variable argument.
    CompiledSelection[] nodeSelections = new CompiledSelection[4];
    CompiledNotNullType type3 = new CompiledNotNullType(scalarHolder.getType());
    String name3 = StringTable9.decodeChunk6(5597);
    nodeSelections[0] = new CompiledField.Builder(name3, type3).build();
    CompiledNotNullType type4 = new CompiledNotNullType(idScalar.customScalarType());
    String name4 = StringPoolEpsilon.resolveString(5698);
    nodeSelections[1] = new CompiledField.Builder(name4, type4).build();
    // Three possible concrete type names for the fragment, paired with the type condition built
    // next.
    List possibleTypes = CollectionsKt.listOf(new String[]{StringCatalogKappa.decodeChunk1(11575),
        StringTable11.decodeChunk4(11576),
        StringTable9.resolveKey(11579)});
    String typeCondition = StringCatalogEta.decodeChunk2(12903);
    nodeSelections[2] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(fragmentSelections).build();
    ObjectType objectType = PlainObjectTypeSixth.Companion.type();
    String objectName = StringTable3.decodeChunk6(8108);
    CompiledField.Builder objectBuilder = new CompiledField.Builder(objectName, objectType);
    // The argument's value is taken from an operation variable.
    String variableName = StringTable4.resolveKey(5887);
    CompiledVariable variable = new CompiledVariable(variableName);
    String argumentName = StringTable1.decodeChunk1(5824);
    // The third constructor argument is false, so the argument is not flagged as a key argument.
    nodeSelections[3] = objectBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(argumentName, variable, false)))
        .selections(objectSelections).build();
    List interfaceSelections = CollectionsKt.listOf(nodeSelections);
    InterfaceType interfaceType = InterfaceTypeRegistry.Companion.type();
    String interfaceName = StringCatalogIota.decodeChunk5(10758);
    // The interface field builder and its four children go to FieldBuilders.withSelections; the
    // list it returns becomes the aliased field's child selections.
    List interfaceFields = FieldBuilders.withSelections(new CompiledField.Builder(interfaceName, interfaceType), interfaceSelections);
    CompiledField[] result = new CompiledField[2];
    CompiledNotNullType type7 = new CompiledNotNullType(idScalar.customScalarType());
    String name7 = StringTable5.decodeChunk2(4901);
    result[0] = new CompiledField.Builder(name7, type7).build();
    ObjectType aliasedType = ObjectTypeJw.Companion.type();
    String aliasedName = StringTable1.decodeChunk2(10408);
    // The alias renames this field in the response, while aliasedName remains the field's schema
    // name.
    CompiledField.Builder aliasedBuilder = new CompiledField.Builder(aliasedName, aliasedType)
        .alias(StringCatalogEta.decodeChunk5(12203));
    // A one-entry map literal is this argument's value, unlike the variable-bound argument above;
    // its key and value both come from string lookups.
    Map argumentValue = MapsKt.mapOf(TuplesKt.to(StringCatalogGamma.resolveKey(12730),
        StringTable2.decodeChunk1(12909)));
    String aliasedArgumentName = StringTable10.decodeChunk6(111);
    result[1] = aliasedBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(aliasedArgumentName, argumentValue, false)))
        .selections(interfaceFields).build();
    // Top-level list: the non-null scalar first, then the aliased object field that carries the
    // whole subtree.
    selections = CollectionsKt.listOf(result);
  }
}
