/*
 * Builds, once during class initialization, the compiled selection tree for one root field whose
 * type is the union from UnionOfThreeObjectTypesThird, and publishes it in selections. The static
 * block builds the child lists innermost-first. The leaf lists list3, list4, list5 and list7 feed
 * the object fields of list2 and list6. Those two lists become the bodies of two type-conditioned
 * fragments in list1, and list1 becomes the children of the root field. Every field, argument and
 * variable name comes from a string catalog lookup, and the class keeps no state besides the
 * finished list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.IdValue;
import app.graphql.schema.LeafScalarType;
import app.graphql.schema.ObjectTypeExtra;
import app.graphql.schema.ObjectTypeNodeAlt;
import app.graphql.schema.ObjectTypeWithOneInterface;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaInterfaceType;
import app.graphql.schema.UnionOfThreeObjectTypesThird;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogZeta;

/** Compiled selection set of a union-typed root field taking three variable arguments. */
public abstract class ArticleSelections {
    /**
     * Assigned exactly once, at the end of the static block. It holds a single entry: the root
     * field built there.
     */
    public static final List<CompiledSelection> selections;

    static {
        // One holder serves three scalar fields in this tree. Two of them are wrapped non-null (in
        // list3 and list1) and one is left nullable (in list7).
        CustomScalarTypeHolder1 scalarType = SchemaCustomScalarType.Companion;
        // Children of the non-null ObjectTypeExtra field in list2: a single non-null custom
        // scalar.
        List<CompiledSelection> list3 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogAlpha.decodeValue(6143), new CompiledNotNullType(scalarType.getType())).build()
        );

        // The same field name and type are selected on two different object fields below.
        LeafScalarType.Companion leafType = LeafScalarType.Companion;
        String leafFieldName = StringCatalogBeta.decryptString(1300);
        // list4 and list5 have equal contents but are separate lists. list4 goes under the
        // non-null ObjectTypeNodeAlt field and list5 under the nullable ObjectTypeWithOneInterface
        // field.
        List<CompiledSelection> list4 = CollectionsKt.listOf(
                new CompiledField.Builder(leafFieldName, new CompiledNotNullType(leafType.getType())).build()
        );

        List<CompiledSelection> list5 = CollectionsKt.listOf(
                new CompiledField.Builder(leafFieldName, new CompiledNotNullType(leafType.getType())).build()
        );

        // Body of the first fragment. It holds three object fields, and only the third is nullable
        // because only it is not wrapped in CompiledNotNullType. Each field receives its finished
        // child list through selections(...), so list3, list4 and list5 must be built before this
        // point.
        List<CompiledSelection> list2 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogGamma.lookupString(6008), new CompiledNotNullType(ObjectTypeExtra.Companion.getType())).selections(list3).build(),
                new CompiledField.Builder(StringCatalogDelta.decodeString(6009), new CompiledNotNullType(ObjectTypeNodeAlt.Companion.getType())).selections(list4).build(),
                new CompiledField.Builder(StringCatalogGamma.resolveString(7532), ObjectTypeWithOneInterface.Companion.getType()).selections(list5).build()
        );

        // Children of the nullable SchemaInterfaceType field in list6. This scalar is nullable
        // too, unlike the other two uses of scalarType.
        List<CompiledSelection> list7 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogEpsilon.decodeString(1013), scalarType.getType()).build()
        );

        // Body of the second fragment: a non-null IdValue field followed by the interface-typed
        // field that carries list7.
        List<CompiledSelection> list6 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogZeta.lookupString(4428), new CompiledNotNullType(IdValue.Companion.getType())).build(),
                new CompiledField.Builder(StringCatalogEpsilon.lookupString(7486), SchemaInterfaceType.Companion.getType()).selections(list7).build()
        );

        // Each fragment uses its type condition as its only possible type. The name is therefore
        // read once into a local and passed twice, which keeps the two values identical.
        String nestedFragmentType = StringCatalogTheta.decodeString(7465);
        String interfaceFragmentType = StringCatalogIota.lookupString(7466);
        // Children of the union root field. A non-null scalar is selected whatever the member
        // type. Each of the two fragments adds its own list only when the result's type matches
        // its condition.
        List<CompiledSelection> list1 = CollectionsKt.listOf(
                new CompiledField.Builder(StringCatalogEta.decodeValue(5597), new CompiledNotNullType(scalarType.getType())).build(),
                new CompiledFragment.Builder(nestedFragmentType, CollectionsKt.listOf(nestedFragmentType)).selections(list2).build(),
                new CompiledFragment.Builder(interfaceFragmentType, CollectionsKt.listOf(interfaceFragmentType)).selections(list6).build()
        );

        // The root field's type is not wrapped in CompiledNotNullType, so the field itself may
        // come back null.
        UnionType type4 = UnionOfThreeObjectTypesThird.Companion.getType();
        // All three arguments wrap a CompiledVariable, so their values come from the operation's
        // variables at execution time rather than from literals.
        selections =
                CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringCatalogEta.readString(9407), type4).arguments(CollectionsKt.listOf(
                        new CompiledArgument(StringCatalogDelta.decodeValue(4673), new CompiledVariable(StringCatalogKappa.resolveString(4673)), false),
                        new CompiledArgument(StringCatalogLambda.decodeString(6086), new CompiledVariable(StringCatalogGamma.resolveString(6086)), false),
                        new CompiledArgument(StringCatalogEta.lookupString(13041), new CompiledVariable(StringCatalogMu.decryptString(5120)), false)
                )).selections(list1).build()
        );
    }
}
