/*
 * Assembles a static Apollo selection tree in one class-initialization pass: leaf fields first,
 * then the sub-lists they feed into, then the root list published in selections. The root mixes
 * scalar fields, an object field with its own two-field sub-selection, a union field whose
 * sub-selection branches by type, and five fragments whose bodies are selection lists from other
 * classes in this package. Reading those lists here triggers their classes' static initializers,
 * so each referenced list is built before it is nested.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.PlainObjectTypeThirteenth;
import app.graphql.schema.PrimaryScalarType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SecondaryScalarType;
import app.graphql.schema.ThreeMemberUnionType;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolIota;
import unnamed.StringTable7;
import unnamed.StringTable11;
import unnamed.StringTable12;

public abstract class SearchResultSelections {

    public static final List<CompiledSelection> selections;

    static {
        // The object field's children are built first because objectField below takes the finished
        // list in its builder.
        CompiledField[] objectFields = new CompiledField[2];
        CompiledField firstObjectField = new CompiledField.Builder(StringCatalogNu.decode(10156), SecondaryScalarType.Companion.customScalarType()).build();
        objectFields[0] = firstObjectField;
        CompiledField secondObjectField = new CompiledField.Builder(StringCatalogNu.decode(6178), SchemaCustomScalarType.Companion.getType()).build();
        objectFields[1] = secondObjectField;
        List objectSelections = CollectionsKt.listOf(objectFields);
        // The CompiledNotNullType wrapper declares this field non-null, unlike the plain scalar
        // fields.
        CompiledField typenameField = new CompiledField.Builder(StringCatalogMu.read(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();
        // Each fragment passes the same name as its type condition and as its only possible type,
        // so it applies only when the object's type name equals that string. The same lookup is
        // called twice so that the two values stay identical.
        CompiledSelection firstFragment = new CompiledFragment.Builder(StringPoolIota.resolve(4276), CollectionsKt.listOf(StringPoolIota.resolve(4276))).selections(SingleFieldSelections.selections).build();
        CompiledSelection secondFragment = new CompiledFragment.Builder(StringCatalogGamma.resolve(4132), CollectionsKt.listOf(StringCatalogGamma.resolve(4132))).selections(RootQueryFields.fields).build();
        // Union branch order is the not-null field first, then three fragments; the last fragment
        // is built inline with SimpleSelections2's list.
        List unionSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, firstFragment, secondFragment, new CompiledFragment.Builder(StringCatalogNu.unpack(10442), CollectionsKt.listOf(StringCatalogNu.unpack(10442))).selections(SimpleSelections2.selections).build()});
        // This is a separate instance from typenameField even though the name and type match, so
        // the root level does not share a CompiledField object with the union branch.
        CompiledField rootTypenameField = new CompiledField.Builder(StringCatalogMu.read(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();
        CompiledField firstRequiredField = new CompiledField.Builder(StringPoolAlpha.decode(1300), new CompiledNotNullType(PrimaryScalarType.Companion.getType())).build();
        CompiledField secondRequiredField = new CompiledField.Builder(StringCatalogDelta.resolve(10101), new CompiledNotNullType(PrimaryScalarType.Companion.getType())).build();
        CompiledField scalarField = new CompiledField.Builder(StringTable11.lookup(4509), SchemaCustomScalarType.Companion.getType()).build();
        CompiledField objectField = new CompiledField.Builder(StringCatalogNu.unpack(9862), PlainObjectTypeThirteenth.Companion.getType()).selections(objectSelections).build();
        CompiledField secondScalarField = new CompiledField.Builder(StringPoolAlpha.read(9860), SchemaCustomScalarType.Companion.getType()).build();
        // The union field carries unionSelections, so its children are chosen per concrete type
        // through the fragments.
        CompiledField unionField = new CompiledField.Builder(StringTable11.decodeChunk3(10272), ThreeMemberUnionType.Companion.getType()).selections(unionSelections).build();
        // Root order is seven fields, then five fragments whose bodies come from SimpleSelections,
        // UnionSelections2, ItemQuerySelections, FieldWithArgsSelections and
        // ArgumentedFragmentSelections.
        selections = CollectionsKt.listOf(new CompiledSelection[]{rootTypenameField, firstRequiredField, secondRequiredField, scalarField, objectField, secondScalarField, unionField, new CompiledFragment.Builder(StringTable7.resolve(4611), CollectionsKt.listOf(StringTable7.resolve(4611))).selections(SimpleSelections.selections).build(), new CompiledFragment.Builder(StringTable12.lookup(4612), CollectionsKt.listOf(StringTable12.lookup(4612))).selections(UnionSelections2.unionSelections).build(), new CompiledFragment.Builder(StringPoolGamma.resolveString(4610), CollectionsKt.listOf(StringPoolGamma.resolveString(4610))).selections(ItemQuerySelections.selections).build(), new CompiledFragment.Builder(StringCatalogDelta.lookup(4613), CollectionsKt.listOf(StringCatalogDelta.lookup(4613))).selections(FieldWithArgsSelections.selections).build(), new CompiledFragment.Builder(StringPoolBeta.resolve(4609), CollectionsKt.listOf(StringPoolBeta.resolve(4609))).selections(ArgumentedFragmentSelections.selections).build()});
    }
}
