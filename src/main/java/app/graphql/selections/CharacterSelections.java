/*
 * Builds, once at class initialization, a tree of Apollo compiled selections: six top-level
 * fields, some of which carry nested objects, a list, a union and type fragments. Each inner list
 * is finished before it is passed as the selections of the field that contains it, so the order of
 * the blocks below matters. Two fragment bodies come from SingleFieldSelections2 and
 * ProductSelections, whose static initializers the JVM runs when this block first reads them. Only
 * the finished six-field list is exposed, through topFields.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.AliasedObjectType;
import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.CustomScalarTypeHolder3;
import app.graphql.schema.EmbeddedObjectType;
import app.graphql.schema.LargeUnionType;
import app.graphql.schema.ListedObjectType;
import app.graphql.schema.NestedSchemaScalarType;
import app.graphql.schema.OptionalSchemaScalarType;
import app.graphql.schema.PlainObjectTypeOne;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.CustomScalarDefA3;

import unnamed.StringTable2;
import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolGamma;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;
import unnamed.StringPoolKappa;

public abstract class CharacterSelections {

    /**
     * Raw list of the six top-level compiled fields, in array index order; it is assigned once, as
     * the last step of the static block.
     */
    public static final List topFields;

    // Builds the compiled selection tree bottom-up: nested selections first, top-level fields last.
    static {
        CompiledSelection[] selectionsArray = new CompiledSelection[2];
        CustomScalarTypeHolder1 customScalarTypeHolder1 = SchemaCustomScalarType.Companion;
        // The same custom scalar, under the name in sharedName, is selected three times (here, in
        // selectionsArray2 and in fields[0]), and each use wraps it in its own non-null type
        // instance.
        CompiledNotNullType sharedType = new CompiledNotNullType(customScalarTypeHolder1.getType());
        String sharedName = StringTable6.decodeChunk3(5597);
        selectionsArray[0] = new CompiledField.Builder(sharedName, sharedType).build();
        String fragmentName = StringPoolEta.decodeString(12531);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        // The fragment's type condition and its only possible type are the same string, so it
        // matches only that exact runtime type. Its body is SingleFieldSelections2.fields, which
        // this access loads if it is not loaded yet.
        selectionsArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(SingleFieldSelections2.fields).build();
        List selectionsList = CollectionsKt.listOf(selectionsArray);

        CompiledSelection[] selectionsArray2 = new CompiledSelection[2];
        CompiledNotNullType sharedType2 = new CompiledNotNullType(customScalarTypeHolder1.getType());
        selectionsArray2[0] = new CompiledField.Builder(sharedName, sharedType2).build();
        String fragmentName2 = StringCatalogDelta.resolveKey(4610);
        List fragmentTypes2 = CollectionsKt.listOf(fragmentName2);
        // Same fragment pattern with a second type and the ProductSelections body. This list
        // becomes the sub-selection of the union field below, so the fragment picks out one member
        // of the union.
        selectionsArray2[1] = new CompiledFragment.Builder(fragmentName2, fragmentTypes2).selections(ProductSelections.selections).build();
        List selectionsList2 = CollectionsKt.listOf(selectionsArray2);

        CompiledField[] unionFields = new CompiledField[2];
        CompiledNotNullType unionFieldType = new CompiledNotNullType(customScalarTypeHolder1.getType());
        String unionFieldName = StringCatalogZeta.decodeString(154);
        unionFields[0] = new CompiledField.Builder(unionFieldName, unionFieldType).build();
        UnionType unionType = LargeUnionType.Companion.getType();
        String unionName = StringTable2.decodeChunk3(1811);
        // The union field is nullable because its type is not wrapped in CompiledNotNullType. Its
        // selections are one non-null scalar plus the fragment list built just above.
        unionFields[1] = new CompiledField.Builder(unionName, unionType).selections(selectionsList2).build();
        List unionFieldsList = CollectionsKt.listOf(unionFields);

        CompiledField[] plainFields = new CompiledField[2];
        CompiledNotNullType definitionType = new CompiledNotNullType(CustomScalarTypeDefinition.Companion.getType());
        String definitionName = StringPoolAlpha.decodeString(10549);
        plainFields[0] = new CompiledField.Builder(definitionName, definitionType).build();
        // Same scalar type as the shared fields but left nullable, so this field may be null in
        // the response while definitionName may not.
        CustomScalarType scalarType = customScalarTypeHolder1.getType();
        String scalarName = StringPoolZeta.resolveString(10554);
        plainFields[1] = new CompiledField.Builder(scalarName, scalarType).build();
        List plainFieldsList = CollectionsKt.listOf(plainFields);

        CompiledField[] nestedFields = new CompiledField[3];
        CompiledNotNullType nestedScalarType = new CompiledNotNullType(NestedSchemaScalarType.Companion.getType());
        String nestedScalarName = StringTable9.decodeChunk3(10836);
        nestedFields[0] = new CompiledField.Builder(nestedScalarName, nestedScalarType).build();
        // The list itself may be null, but its elements may not. Each element is read with
        // unionFieldsList, that is, one scalar plus the union field.
        CompiledListType listType = new CompiledListType(new CompiledNotNullType(ListedObjectType.Companion.getType()));
        String listName = StringCatalogEta.resolveKey(10017);
        nestedFields[1] = new CompiledField.Builder(listName, listType).selections(unionFieldsList).build();
        CompiledNotNullType plainObjectType = new CompiledNotNullType(PlainObjectTypeOne.Companion.getType());
        String plainObjectName = StringCatalogIota.resolveKey(9963);
        // A non-null plain object whose sub-selection is the two scalar fields in plainFieldsList.
        nestedFields[2] = new CompiledField.Builder(plainObjectName, plainObjectType).selections(plainFieldsList).build();
        List nestedFieldsList = CollectionsKt.listOf(nestedFields);

        CompiledField[] fields = new CompiledField[6];
        CompiledNotNullType sharedType3 = new CompiledNotNullType(customScalarTypeHolder1.getType());
        fields[0] = new CompiledField.Builder(sharedName, sharedType3).build();
        CustomScalarTypeHolder3 customScalarTypeHolder3 = CustomScalarDefA3.Companion;
        CompiledNotNullType secondaryType = new CompiledNotNullType(customScalarTypeHolder3.getType());
        String secondaryName = StringTable5.decodeChunk3(1300);
        fields[1] = new CompiledField.Builder(secondaryName, secondaryType).build();
        CustomScalarType secondaryNullableType = customScalarTypeHolder3.getType();
        String secondaryNullableName = StringPoolGamma.decodeString(4630);
        fields[2] = new CompiledField.Builder(secondaryNullableName, secondaryNullableType).build();
        CustomScalarType optionalType = OptionalSchemaScalarType.Companion.getType();
        String optionalName = StringTable10.decodeChunk3(10644);
        fields[3] = new CompiledField.Builder(optionalName, optionalType).build();
        // A nullable object field whose sub-selection is the first fragment-bearing list, built at
        // the top of this block.
        ObjectType typePojo = EmbeddedObjectType.Companion.getType();
        String strDecodeString = StringCatalogMu.decodeString(4605);
        fields[4] = new CompiledField.Builder(strDecodeString, typePojo).selections(selectionsList).build();
        ObjectType typeItem = AliasedObjectType.Companion.getType();
        String strDecodeString2 = StringPoolKappa.decodeString(5569);
        // The alias equals the field name, so the response key stays the same. The three nested
        // fields make this the deepest branch: object, then a list of objects, then a union, then
        // a type fragment.
        fields[5] = new CompiledField.Builder(strDecodeString2, typeItem).alias(strDecodeString2).selections(nestedFieldsList).build();
        topFields = CollectionsKt.listOf(fields);
    }
}
