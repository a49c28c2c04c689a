/*
 * Builds, once at class initialization, a three-field compiled selection list: a non-null custom
 * scalar, a nullable custom scalar, and a non-null union-typed field. The union field's
 * sub-selection repeats the non-null scalar and adds a fragment whose possible types are 24
 * looked-up names, and that fragment reuses FragmentSelections.selections. The nested parts are
 * built before the top-level list, since the union field's builder consumes them.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.UnionTypeItem;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolKappa;
import unnamed.StringPoolTheta;
import unnamed.StringPoolZeta;
import unnamed.StringTable1;
import unnamed.StringTable12;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable7;
import unnamed.StringTable9;

public abstract class FragmentSelections4 {
    public static final List selections;

    static {
        // The companion is held in a local so the same holder supplies the scalar type for all
        // three scalar fields built below.
        CustomScalarTypeHolder1 customScalarTypeHolder1 = SchemaCustomScalarType.Companion;
        CompiledField innerCompiledField1 = new CompiledField.Builder(StringTable4.decodeChunk5(5597), new CompiledNotNullType(customScalarTypeHolder1.getType())).build();

        // The type condition uses its own key, 12952, and none of the 24 possible-type keys equals
        // it. The fragment applies when the runtime type is any listed name. Reading
        // FragmentSelections.selections initializes that class first.
        CompiledFragment innerCompiledFragment1 = new CompiledFragment.Builder(StringPoolBeta.decodeChunk5(12952), CollectionsKt.listOf(StringCatalogKappa.decodeChunk2(12931), StringTable9.decodeChunk4(12932), StringPoolBeta.decodeChunk2(12933), StringPoolTheta.resolveString(12934), StringCatalogLambda.decodeChunk5(12936), StringTable1.decodeChunk2(12937), StringPoolDelta.resolveString(10384), StringTable12.decodeChunk2(12938), StringPoolGamma.decodeChunk4(10385), StringCatalogEta.decodeChunk4(10386), StringTable12.decodeChunk4(12939), StringCatalogIota.resolveKey(12940), StringPoolKappa.decodeChunk2(12941), StringTable3.decodeChunk3(1135), StringPoolDelta.decodeChunk2(1133), StringPoolZeta.decodeChunk2(12942), StringCatalogDelta.decodeChunk4(1131), StringTable2.decodeChunk4(12943), StringCatalogEta.resolveKey(12944), StringTable7.decodeChunk5(12945), StringPoolTheta.decodeChunk5(12947), StringPoolZeta.decodeChunk2(12949), StringPoolTheta.decodeChunk6(12950), StringCatalogMu.decodeChunk1(12951))).selections(FragmentSelections.selections).build();

        List innerSelections1 = CollectionsKt.listOf(innerCompiledField1, innerCompiledFragment1);

        // Same name and type as innerCompiledField1 but a separate instance, because one sits
        // inside the union's sub-selection and this one is at the top level.
        CompiledField innerCompiledField2 = new CompiledField.Builder(StringTable4.decodeChunk5(5597), new CompiledNotNullType(customScalarTypeHolder1.getType())).build();

        // Without a CompiledNotNullType wrapper, this field may be null in a response.
        CompiledField innerCompiledField3 = new CompiledField.Builder(StringPoolZeta.decodeChunk1(9860), customScalarTypeHolder1.getType()).build();

        // The union field is built inline as the last element. The list order gives the two
        // scalars first, then the union.
        selections = CollectionsKt.listOf(innerCompiledField2, innerCompiledField3, new CompiledField.Builder(StringPoolAlpha.resolveString(9856), new CompiledNotNullType(UnionTypeItem.Companion.getType())).selections(innerSelections1).build());
    }
}
