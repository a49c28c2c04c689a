/*
 * Assembles, at class initialization, a fixed three-field Apollo selection set exposed as
 * rootFields. Construction runs from the inside out. A scalar field and an inline fragment form
 * middleFields. middleFields becomes the selections of a union-typed field inside topLevel.
 * topLevel in turn becomes the selections of the list field. A separate group of three scalars
 * becomes the selections of the last root field. The fragment body is read from
 * FragmentSelections3.selections, so that class is initialized as part of this one.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ScalarTypeDefinition;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.CustomScalarTypeDefinitionHolder;
import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.ListElementObjectType;
import app.graphql.schema.PlainObjectTypeOne;
import app.graphql.schema.UnionTypeDefinition;

import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringTable12;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;
import unnamed.StringPoolIota;
import unnamed.StringPoolKappa;

public abstract class RootSelections3 {
    /**
     * Holds, in array order: a non-null scalar, a nullable list of non-null objects, and a
     * non-null object.
     */
    public static final List<CompiledSelection> rootFields;

    static {
        CompiledSelection[] leafSelections = new CompiledSelection[2];
        CustomScalarTypeHolder1 scalarHolder = SchemaCustomScalarType.Companion;
        // The same scalar type backs several fields below. Each use creates a fresh non-null
        // wrapper, except topFields[0], which uses the bare type.
        CompiledNotNullType scalarType = new CompiledNotNullType(scalarHolder.getType());
        leafSelections[0] = new CompiledField.Builder(StringTable7.resolveString(5597), scalarType)
            .build();

        // Possible types matched by the fragment
        List<String> identityTypes = CollectionsKt.listOf(new String[]{
            StringCatalogMu.decodeA(12771), StringPoolEpsilon.decodeB(12772), StringPoolGamma.decodeB(12775),
            StringTable1.decodeA(12778), StringTable12.decodeB(5544), StringPoolZeta.decodeC(12779),
            StringPoolKappa.decodeE(12780), StringTable9.decodeB(12781), StringCatalogTheta.decodeE(5545),
            StringCatalogDelta.decodeA(12783), StringPoolAlpha.decodeD(12785), StringCatalogKappa.resolveString(12786),
            StringCatalogLambda.decodeD(12787), StringTable10.decodeD(12789), StringCatalogNu.resolveString(12792),
            StringTable8.decodeA(12793), StringCatalogKappa.decodeA(12794), StringCatalogEta.decodeB(12795),
            StringTable9.resolveString(12796), StringTable2.decodeB(12797), StringTable7.decodeD(11618),
            StringCatalogGamma.decodeE(12799), StringTable8.decodeA(12800), StringCatalogEta.decodeE(12802),
            StringTable8.decodeD(12803), StringTable7.decodeB(12804), StringPoolKappa.decodeB(12805),
            StringCatalogKappa.decodeE(12806), StringTable12.decodeA(12808), StringTable3.decodeE(5546),
            StringTable10.decodeC(12809), StringCatalogNu.decodeB(12810), StringTable1.decodeB(12811),
            StringPoolBeta.decodeE(12812), StringCatalogEpsilon.decodeC(12813), StringCatalogEpsilon.decodeA(12814),
            StringTable5.decodeC(12815), StringTable1.decodeD(12816), StringTable4.decodeA(12817),
            StringCatalogBeta.decodeD(12818), StringTable10.decodeD(12819), StringPoolGamma.decodeE(12820),
            StringTable4.decodeD(12821), StringCatalogTheta.decodeA(12822), StringTable5.decodeA(12823),
            StringTable3.decodeA(12824), StringPoolEpsilon.resolveString(12825), StringTable12.decodeB(12827),
            StringCatalogEta.resolveString(12828), StringTable10.resolveString(12829), StringTable2.decodeC(12830),
            StringPoolIota.decodeB(12831), StringCatalogEpsilon.decodeE(12832), StringCatalogEpsilon.resolveString(12833),
            StringPoolEta.decodeC(12834), StringTable8.decodeC(12835), StringPoolIota.resolveString(12836),
            StringPoolGamma.decodeB(12837), StringCatalogEta.decodeB(12838), StringCatalogEpsilon.decodeE(12839),
            StringPoolEpsilon.resolveString(12840), StringPoolAlpha.decodeB(12841), StringPoolEta.resolveString(12842),
            StringPoolBeta.decodeE(12843), StringPoolKappa.decodeD(12844), StringTable7.decodeB(12845),
            StringTable9.decodeD(12846), StringTable9.decodeB(12847), StringTable4.decodeC(12848),
            StringCatalogNu.decodeE(12849), StringCatalogBeta.decodeE(12850), StringCatalogIota.decodeB(12852),
            StringTable8.decodeD(12853), StringCatalogBeta.decodeD(12854), StringTable8.decodeB(12855),
            StringPoolKappa.decodeB(12856)
        });

        // The type condition comes from a separate lookup from the possible-types list. Unlike in
        // NestedSelections, the fragment is tied to the whole identityTypes list rather than to a
        // single-element list holding its condition.
        leafSelections[1] = new CompiledFragment.Builder(StringPoolIota.resolveString(12857), identityTypes)
            .selections(FragmentSelections3.selections)
            .build();

        // Keeps the array order: the non-null scalar comes first, then the fragment.
        List<CompiledSelection> middleFields = CollectionsKt.listOf(leafSelections);

        CompiledField[] innerFields2 = new CompiledField[2];
        CompiledNotNullType scalarType2 = new CompiledNotNullType(scalarHolder.getType());
        // The non-null scalar sits beside the union field, so each list element carries both.
        innerFields2[0] = new CompiledField.Builder(StringTable12.resolveString(154), scalarType2)
            .build();

        // The union type is not wrapped as non-null, so this field may be null, while its scalar
        // sibling may not.
        UnionType identitiesUnionType = UnionTypeDefinition.Companion.getType();
        innerFields2[1] = new CompiledField.Builder(StringPoolDelta.resolveString(1811), identitiesUnionType)
            .selections(middleFields)
            .build();

        // The field pair handed to the list field as the per-element selections.
        List<CompiledSelection> topLevel = CollectionsKt.listOf(innerFields2);

        CompiledField[] topFields = new CompiledField[3];

        // The bare type makes this the only nullable field of the three. The other two wrap a
        // different scalar definition as non-null.
        CustomScalarType typeOfNode = scalarHolder.getType();
        topFields[0] = new CompiledField.Builder(StringCatalogEta.decodeB(10554), typeOfNode)
            .build();

        CustomScalarTypeDefinitionHolder anotherScalarHolder = CustomScalarTypeDefinition.Companion;
        CompiledNotNullType nonNullScalar3 = new CompiledNotNullType(anotherScalarHolder.getType());
        topFields[1] = new CompiledField.Builder(StringCatalogTheta.decodeC(10549), nonNullScalar3)
            .build();

        CompiledNotNullType nonNullScalar4 = new CompiledNotNullType(anotherScalarHolder.getType());
        topFields[2] = new CompiledField.Builder(StringTable6.decodeB(11820), nonNullScalar4)
            .build();

        // Built independently of the list branch and attached only to the third root field.
        List<CompiledSelection> pageInfoFields = CollectionsKt.listOf(topFields);

        CompiledField[] rootFields3 = new CompiledField[3];

        // The first root field takes no sub-selections, since its type is a scalar.
        CompiledNotNullType nonNullId = new CompiledNotNullType(ScalarTypeDefinition.Companion.getType());
        rootFields3[0] = new CompiledField.Builder(StringCatalogKappa.decodeD(10836), nonNullId)
            .build();

        CompiledNotNullType nonNullEdge = new CompiledNotNullType(ListElementObjectType.Companion.getType());
        // Only the element is non-null and the list itself stays nullable, unlike the list field
        // in NestedSelections, which is non-null on both levels.
        CompiledListType listOfEdge = new CompiledListType(nonNullEdge);
        rootFields3[1] = new CompiledField.Builder(StringPoolZeta.decodeE(10017), listOfEdge)
            .selections(topLevel)
            .build();

        CompiledNotNullType nonNullPageInfo = new CompiledNotNullType(PlainObjectTypeOne.Companion.getType());
        // Receives the three-scalar group, whose first field is nullable and whose other two are
        // non-null.
        rootFields3[2] = new CompiledField.Builder(StringTable7.decodeD(9963), nonNullPageInfo)
            .selections(pageInfoFields)
            .build();

        // Assigned last and keeps the array order. A failure in any earlier step aborts class
        // initialization and leaves rootFields unset.
        rootFields = CollectionsKt.listOf(rootFields3);
    }
}
