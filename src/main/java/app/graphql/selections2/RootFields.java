/*
 * Builds, once when the class initializes, a two-field root selection list in Apollo's compiled
 * form. The first field selects an object with a non-null scalar, a nested object with two
 * non-null scalars, and two fields of the same reference object type. The second field selects a
 * list of objects, each with two scalars and an interface field. Leaf lists are built first and
 * passed up through selections(...) to their parent builders, so the statements run from the
 * deepest level to the root, and each list must exist before the builder that takes it.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeProvider;
import app.graphql.schema.ObjectTypeBareThirteenth;
import app.graphql.schema.PlainObjectTypeNine;
import app.graphql.schema.ReferenceObjectType;
import app.graphql.schema.ReferenceObjectTypeHolder;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaInterfaceTypeA;
import app.graphql.schema.SingleInterfaceObjectTypeGamma;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolEta;
import unnamed.StringPoolAlpha;
import unnamed.StringTable4;
import unnamed.StringTable8;

public abstract class RootFields {
    /**
     * This field is assigned exactly once, at the end of the static block, and it holds two fields
     * in the order of rootFields.
     */
    public static final List<CompiledSelection> fields;

    static {
        CompiledField[] nestedFields = new CompiledField[2];
        // Both scalar holders are looked up once and reused, but a fresh CompiledNotNullType
        // wrapper is still made for each field that needs one.
        CustomScalarTypeHolder1 schemaScalar = SchemaCustomScalarType.Companion;
        CompiledNotNullType nestedFirstType = new CompiledNotNullType(schemaScalar.getType());
        String nestedFirstName = StringCatalogAlpha.resolveKey(6783);
        nestedFields[0] = new CompiledField.Builder(nestedFirstName, nestedFirstType).build();
        CustomScalarTypeProvider defScalar = CustomScalarDefC3.Companion;
        CompiledNotNullType nestedSecondType = new CompiledNotNullType(defScalar.customScalarType());
        String nestedSecondName = StringPoolEta.resolveString(8697);
        nestedFields[1] = new CompiledField.Builder(nestedSecondName, nestedSecondType).build();
        // This list is used only as the sub-selection of the plain object field in
        // objectFields[1], and both of its leaves are declared non-null.
        List nestedSelections = CollectionsKt.listOf(nestedFields);

        // Unlike the nested fields, these three scalars are not wrapped in CompiledNotNullType, so
        // each may be null. The first two use the C3 scalar and the third uses the schema scalar.
        CompiledField[] referenceFields = new CompiledField[3];
        CustomScalarType firstScalarType = defScalar.customScalarType();
        String firstScalarName = StringCatalogEpsilon.resolveKey(8594);
        referenceFields[0] = new CompiledField.Builder(firstScalarName, firstScalarType).build();
        CustomScalarType secondScalarType = defScalar.customScalarType();
        String secondScalarName = StringTable8.decodeChunk3(8595);
        referenceFields[1] = new CompiledField.Builder(secondScalarName, secondScalarType).build();
        CustomScalarType thirdScalarType = schemaScalar.getType();
        String thirdScalarName = StringCatalogKappa.resolveKey(8598);
        referenceFields[2] = new CompiledField.Builder(thirdScalarName, thirdScalarType).build();
        List referenceSelections = CollectionsKt.listOf(referenceFields);

        // Same field names as above, built again for the second reference field
        CompiledField[] otherReferenceFields = new CompiledField[3];
        CustomScalarType otherFirstScalarType = defScalar.customScalarType();
        otherReferenceFields[0] = new CompiledField.Builder(firstScalarName, otherFirstScalarType).build();
        CustomScalarType otherSecondScalarType = defScalar.customScalarType();
        otherReferenceFields[1] = new CompiledField.Builder(secondScalarName, otherSecondScalarType).build();
        CustomScalarType otherThirdScalarType = schemaScalar.getType();
        otherReferenceFields[2] = new CompiledField.Builder(thirdScalarName, otherThirdScalarType).build();
        List otherReferenceSelections = CollectionsKt.listOf(otherReferenceFields);

        // These are the four fields under the first root field: a non-null scalar, the plain
        // object with nestedSelections, and then two ReferenceObjectType fields. The two reference
        // fields differ in name and in which of the two look-alike lists they select.
        CompiledField[] objectFields = new CompiledField[4];
        CompiledNotNullType objectIdType = new CompiledNotNullType(schemaScalar.getType());
        String objectIdName = StringCatalogTheta.resolveKey(6700);
        objectFields[0] = new CompiledField.Builder(objectIdName, objectIdType).build();
        ObjectType plainType = PlainObjectTypeNine.Companion.getType();
        String plainName = StringCatalogBeta.resolveKey(8461);
        objectFields[1] = new CompiledField.Builder(plainName, plainType).selections(nestedSelections).build();
        ReferenceObjectTypeHolder referenceType = ReferenceObjectType.Companion;
        ObjectType firstReferenceType = referenceType.getType();
        String firstReferenceName = StringTable4.decodeChunk3(8462);
        objectFields[2] = new CompiledField.Builder(firstReferenceName, firstReferenceType)
                .selections(referenceSelections).build();
        ObjectType secondReferenceType = referenceType.getType();
        String secondReferenceName = StringCatalogDelta.resolveKey(4414);
        objectFields[3] = new CompiledField.Builder(secondReferenceName, secondReferenceType)
                .selections(otherReferenceSelections).build();
        List objectSelections = CollectionsKt.listOf(objectFields);

        CustomScalarType interfaceIdType = schemaScalar.getType();
        String interfaceIdName = StringCatalogGamma.resolveKey(1013);
        // This one-field list belongs to the interface field in itemFields, and its single scalar
        // is nullable.
        List interfaceSelections = CollectionsKt.listOf(new CompiledField.Builder(interfaceIdName, interfaceIdType).build());

        // These selections apply to each element of the list field in rootFields[1]: a nullable
        // scalar, a non-null scalar, and the interface field.
        CompiledField[] itemFields = new CompiledField[3];
        CustomScalarType itemFirstType = schemaScalar.getType();
        String itemFirstName = StringCatalogDelta.resolveKey(8222);
        itemFields[0] = new CompiledField.Builder(itemFirstName, itemFirstType).build();
        CompiledNotNullType itemSecondType = new CompiledNotNullType(schemaScalar.getType());
        String itemSecondName = StringPoolAlpha.resolveString(4380);
        itemFields[1] = new CompiledField.Builder(itemSecondName, itemSecondType).build();
        InterfaceType interfaceType = SchemaInterfaceTypeA.Companion.getType();
        String interfaceName = StringTable8.decodeKey(571);
        itemFields[2] = new CompiledField.Builder(interfaceName, interfaceType).selections(interfaceSelections).build();
        List itemSelections = CollectionsKt.listOf(itemFields);

        CompiledField[] rootFields = new CompiledField[2];
        ObjectType rootObjectType = ObjectTypeBareThirteenth.Companion.getType();
        String rootObjectName = StringCatalogDelta.loadKey(8298);
        rootFields[0] = new CompiledField.Builder(rootObjectName, rootObjectType).selections(objectSelections).build();
        // The type reads inside out: a non-null SingleInterfaceObjectTypeGamma element inside a
        // list that is not itself wrapped. The list may therefore be null, but no element in it
        // may be.
        CompiledListType itemListType = new CompiledListType(
                new CompiledNotNullType(SingleInterfaceObjectTypeGamma.Companion.getType()));
        String itemListName = StringCatalogEta.resolveKey(8305);
        rootFields[1] = new CompiledField.Builder(itemListName, itemListType).selections(itemSelections).build();
        // The explicit type argument lets the CompiledField array be passed where
        // CompiledSelection elements are expected, which gives a List<CompiledSelection>.
        fields = CollectionsKt.<CompiledSelection>listOf(rootFields);
    }
}
