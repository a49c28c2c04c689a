/*
 * Builds one static Apollo selection tree for eleven root fields, constructing every nested list
 * bottom-up before the root field that takes it. The helpers FieldFactory.withArgument and
 * FieldBuilders.withSelections receive an unbuilt field builder plus its children, and their
 * returned lists become the children of the eighth and ninth root fields and of an outer union
 * branch. The tenth root field branches over a union type through two fragments, and one of them
 * nests a second union-typed selection. All work runs once in the static initializer, and the
 * finished list is published in fields.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.ObjectTypeBareSixth;
import app.graphql.schema.ObjectTypeWithOneInterfaceThird;
import app.graphql.schema.PlainObjectType3;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.PrimaryScalarType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SecondaryScalarType;
import app.graphql.schema.TwoFieldObjectType;
import app.graphql.schema.TwoMemberUnionType;
import app.graphql.schema.UnionOfTwoObjectTypes;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEpsilon;
import unnamed.StringTable1;
import unnamed.StringTable10;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable6;
import unnamed.StringTable9;

public abstract class UserProfileSelections {

    public static final List<CompiledSelection> fields;

    static {
        // This is the leaf for the argument field below; it must exist before withArgument
        // receives it in a one-element list.
        CompiledField innerField = new CompiledField.Builder(StringTable2.lookup(2487), SchemaCustomScalarType.Companion.getType()).build();
        ObjectType argumentFieldType = PlainObjectTypeSixth.Companion.getType();
        // The argument value is a CompiledVariable, so it is taken from the operation's variables
        // at execution time instead of being a literal.
        CompiledVariable argumentVariable = new CompiledVariable(StringTable3.decode(6051));
        // The helper receives the argument, an unbuilt field builder and that field's children.
        // Its returned list, not a built field, becomes the selections of eighthRootField.
        List argumentFieldSelections = FieldFactory.withArgument(new CompiledArgument(StringPoolAlpha.resolveString(7696), argumentVariable, false), new CompiledField.Builder(StringCatalogEta.decode(7741), argumentFieldType), CollectionsKt.listOf(innerField));
        CompiledField nestedField = new CompiledField.Builder(StringCatalogLambda.resolve(7760), SchemaCustomScalarType.Companion.getType()).build();
        ObjectType nestedObjectType = PlainObjectType3.Companion.getType();
        // This follows the same pattern without an argument, and the returned list feeds
        // ninthRootField.
        List nestedObjectSelections = FieldBuilders.withSelections(new CompiledField.Builder(StringTable6.decode(4633), nestedObjectType), CollectionsKt.listOf(nestedField));
        // These are the four children of the first union branch; only the last one is declared
        // non-null.
        CompiledField[] fragmentFields = new CompiledField[4];
        CompiledField firstFragmentField = new CompiledField.Builder(StringCatalogDelta.decode(10109), SecondaryScalarType.Companion.customScalarType()).build();
        fragmentFields[0] = firstFragmentField;
        CompiledField secondFragmentField = new CompiledField.Builder(StringCatalogAlpha.unpack(10110), SecondaryScalarType.Companion.customScalarType()).build();
        fragmentFields[1] = secondFragmentField;
        CompiledField thirdFragmentField = new CompiledField.Builder(StringTable10.unpack(10111), SchemaCustomScalarType.Companion.getType()).build();
        fragmentFields[2] = thirdFragmentField;
        CompiledField fourthFragmentField = new CompiledField.Builder(StringPoolBeta.decode(10112), new CompiledNotNullType(CustomScalarTypeDefinition.Companion.getType())).build();
        fragmentFields[3] = fourthFragmentField;
        CompiledField alternateFragmentField = new CompiledField.Builder(StringPoolEpsilon.resolve(4428), SchemaCustomScalarType.Companion.getType()).build();
        // The standard __typename field makes the response carry the concrete type name, which
        // decides which of the two fragments below applies.
        CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();
        // The type condition and the possible-types list hold the same looked-up name, so this
        // branch matches one concrete type only. For example, an object whose type name equals
        // StringCatalogZeta.read(12362) gets the four fragmentFields, while one matching
        // StringTable1.read(12363) gets only alternateFragmentField.
        CompiledSelection firstFragment = new CompiledFragment.Builder(StringCatalogZeta.read(12362), CollectionsKt.listOf(StringCatalogZeta.read(12362))).selections(CollectionsKt.listOf(fragmentFields)).build();
        CompiledSelection secondFragment = new CompiledFragment.Builder(StringTable1.read(12363), CollectionsKt.listOf(StringTable1.read(12363))).selections(CollectionsKt.listOf(alternateFragmentField)).build();
        List unionSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, firstFragment, secondFragment});
        UnionType unionType = UnionOfTwoObjectTypes.Companion.getType();
        // The inner union field comes back from the helper as a list, and that list becomes the
        // body of outerFirstFragment, nesting one union inside a branch of another.
        List unionFieldSelections = FieldBuilders.withSelections(new CompiledField.Builder(StringTable6.unpack(10065), unionType), unionSelections);
        // This is a fresh instance with the same name and type as alternateFragmentField, so the
        // inner and outer trees share no CompiledField objects.
        CompiledField outerAlternateField = new CompiledField.Builder(StringPoolEpsilon.resolve(4428), SchemaCustomScalarType.Companion.getType()).build();
        CompiledField outerTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();
        // Of the outer branches, the first takes the whole inner union list and the second takes
        // only the repeated scalar field.
        CompiledSelection outerFirstFragment = new CompiledFragment.Builder(StringCatalogZeta.decode(10455), CollectionsKt.listOf(StringCatalogZeta.decode(10455))).selections(unionFieldSelections).build();
        CompiledSelection outerSecondFragment = new CompiledFragment.Builder(StringCatalogKappa.decode(10456), CollectionsKt.listOf(StringCatalogKappa.decode(10456))).selections(CollectionsKt.listOf(outerAlternateField)).build();
        List outerUnionSelections = CollectionsKt.listOf(new CompiledSelection[]{outerTypenameField, outerFirstFragment, outerSecondFragment});
        // Both children of the eleventh root field are declared non-null.
        CompiledField[] pairFields = new CompiledField[2];
        CompiledField firstPairField = new CompiledField.Builder(StringTable9.read(6562), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();
        pairFields[0] = firstPairField;
        CompiledField secondPairField = new CompiledField.Builder(StringTable4.lookup(9786), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();
        pairFields[1] = secondPairField;
        List pairFieldSelections = CollectionsKt.listOf(pairFields);
        // The eleven root slots are filled in order: seven scalars, then four fields that take the
        // prepared child lists.
        CompiledField[] rootFields = new CompiledField[11];
        // Only the first two root fields are non-null; every other root field accepts null.
        CompiledField firstRootField = new CompiledField.Builder(StringCatalogLambda.read(10164), new CompiledNotNullType(PrimaryScalarType.Companion.getType())).build();
        rootFields[0] = firstRootField;
        CompiledField secondRootField = new CompiledField.Builder(StringCatalogBeta.resolveKey(6805), new CompiledNotNullType(PrimaryScalarType.Companion.getType())).build();
        rootFields[1] = secondRootField;
        CompiledField thirdRootField = new CompiledField.Builder(StringTable6.resolve(571), SchemaCustomScalarType.Companion.getType()).build();
        rootFields[2] = thirdRootField;
        CompiledField fourthRootField = new CompiledField.Builder(StringCatalogMu.read(10166), CustomScalarTypeDefinition.Companion.getType()).build();
        rootFields[3] = fourthRootField;
        CompiledField fifthRootField = new CompiledField.Builder(StringCatalogAlpha.lookup(10167), CustomScalarTypeDefinition.Companion.getType()).build();
        rootFields[4] = fifthRootField;
        CompiledField sixthRootField = new CompiledField.Builder(StringPoolDelta.read(10168), CustomScalarTypeDefinition.Companion.getType()).build();
        rootFields[5] = sixthRootField;
        CompiledField seventhRootField = new CompiledField.Builder(StringTable4.read(10169), SchemaCustomScalarType.Companion.getType()).build();
        rootFields[6] = seventhRootField;
        // Each object-typed root field has to be built after its child list, because the builder
        // takes the finished list.
        CompiledField eighthRootField = new CompiledField.Builder(StringCatalogMu.resolve(58), ObjectTypeWithOneInterfaceThird.Companion.getType()).selections(argumentFieldSelections).build();
        rootFields[7] = eighthRootField;
        CompiledField ninthRootField = new CompiledField.Builder(StringCatalogGamma.decode(8639), ObjectTypeBareSixth.Companion.getType()).selections(nestedObjectSelections).build();
        rootFields[8] = ninthRootField;
        CompiledField tenthRootField = new CompiledField.Builder(StringCatalogMu.unpack(10170), TwoMemberUnionType.Companion.getType()).selections(outerUnionSelections).build();
        rootFields[9] = tenthRootField;
        CompiledField eleventhRootField = new CompiledField.Builder(StringTable3.decode(7515), TwoFieldObjectType.Companion.getType()).selections(pairFieldSelections).build();
        rootFields[10] = eleventhRootField;
        // Array order becomes list order, so rootFields[0] is the first entry of fields.
        fields = CollectionsKt.listOf(rootFields);
    }
}
