/*
 * Describes, for Apollo's runtime, the selection set of one object. It holds scalar fields, object
 * fields with constant arguments and small private sub-selections, and two aliased requests of one
 * list field with different parameters. It also holds a list field whose items are sorted out
 * through __typename and two inline fragments. The private lists are built first as field
 * initializers, and the static block then assembles the public selections list from them.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.ImageData;
import app.graphql.schema.ObjectTypeI22;
import app.graphql.schema.ObjectTypeOneInterface;
import app.graphql.schema.ObjectTypeS12;
import app.graphql.schema.PlainObjectTypeFour;
import app.graphql.schema.PlainObjectTypeGamma;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolIota;
import unnamed.StringPoolTheta;
import unnamed.StringTable1;
import unnamed.StringTable10;
import unnamed.StringTable12;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable8;
import unnamed.StringTable9;

public abstract class PageSelections {
    /**
     * These private lists initialize in textual order before the static block runs, so the block
     * can reference them; placed after it, they would still be null when read.
     */
    private static final List contextSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringCatalogKappa.decodeChunk1(1988), SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringPoolEta.decodeChunk2(9639), SchemaCustomScalarType.Companion.getType()).build()});
    /**
     * selections1 and selections2 each hold a single nullable scalar and become the sub-selections
     * of the taglineRequest field and of the field after it.
     */
    private static final List selections1 = CollectionsKt.listOf(new CompiledField.Builder(StringTable10.decodeChunk2(10222), SchemaCustomScalarType.Companion.getType()).build());
    private static final List selections2 = CollectionsKt.listOf(new CompiledField.Builder(StringPoolBeta.decodeChunk2(571), SchemaCustomScalarType.Companion.getType()).build());
    /**
     * The first field is a nullable list of non-null scalars, since CompiledListType wraps
     * CompiledNotNullType: the list may be absent, but its entries may not be null.
     */
    private static final List selections3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringTable9.decodeChunk1(9924), new CompiledListType(new CompiledNotNullType(SchemaCustomScalarType.Companion.getType()))).build(), new CompiledField.Builder(StringPoolTheta.resolveString(9925), CustomScalarDefC3.Companion.customScalarType()).build(), new CompiledField.Builder(StringCatalogDelta.decodeChunk4(9926), CustomScalarDefC3.Companion.customScalarType()).build(), new CompiledField.Builder(StringPoolIota.decodeChunk6(9928), SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringPoolTheta.decodeChunk1(9929), SchemaCustomScalarType.Companion.getType()).build()});
    /**
     * This list feeds the first aliased field, and selections5 repeats the same two fields for the
     * second alias, so each aliased field gets its own list instance.
     */
    private static final List selections4 = CollectionsKt.listOf(new CompiledField.Builder("key", SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringTable8.decodeChunk4(2487), SchemaCustomScalarType.Companion.getType()).build());
    private static final List selections5 = CollectionsKt.listOf(new CompiledField.Builder("key", SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringTable8.decodeChunk4(2487), SchemaCustomScalarType.Companion.getType()).build());
    public static final List selections;

    static {
        // These entries apply to each item of the last list field. The non-null __typename lets
        // the runtime compare an item's concrete type against each fragment's possible types.
        CompiledSelection[] compiledSelectionArr = new CompiledSelection[3];
        compiledSelectionArr[0] = new CompiledField.Builder("__typename", new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build();
        List possibleTypes = CollectionsKt.listOf(StringPoolAlpha.decodeChunk2(11442));
        // Both fragments share one type condition, so an item of that type receives the fields of
        // RootSelections2 and AliasedVariableSelections together, while an item of any other type
        // gets only __typename.
        compiledSelectionArr[1] = new CompiledFragment.Builder(StringPoolAlpha.decodeChunk2(11442), possibleTypes).selections(RootSelections2.selections).build();
        List possibleTypes2 = CollectionsKt.listOf(StringPoolAlpha.decodeChunk2(11442));
        compiledSelectionArr[2] = new CompiledFragment.Builder(StringPoolAlpha.decodeChunk2(11442), possibleTypes2).selections(AliasedVariableSelections.selections).build();
        // The typed local is handed to the final field's selections call at the end of the next
        // statement.
        List<? extends CompiledSelection> list = CollectionsKt.listOf(compiledSelectionArr);
        // The context and taglineRequest arguments are constant maps, each holding the literal ODP
        // under a single key. One underlying field is requested twice under distinct aliases, so
        // both results can live under separate response keys. The two params maps differ in the
        // value under their first key and in a nested number, 450 in the first and 608 in the
        // second. Both pass an identical list that ends in JPG. Every argument is a literal, so
        // building this tree needs no operation variables.
        selections = CollectionsKt.listOf(new CompiledField.Builder(StringPoolGamma.resolveString(9998), ObjectTypeS12.Companion.getObjectType()).arguments(CollectionsKt.listOf(new CompiledArgument("context", MapsKt.mapOf(TuplesKt.to(StringPoolDelta.decodeChunk6(12865), "ODP")), false))).selections(PageSelections.contextSelections).build(), new CompiledField.Builder(StringCatalogAlpha.decodeChunk4(1839), ImageData.Companion.getType()).build(), new CompiledField.Builder(StringTable5.decodeChunk3(9999), SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringTable1.decodeChunk1(10000), new CompiledListType(new CompiledNotNullType(SchemaCustomScalarType.Companion.getType()))).build(), new CompiledField.Builder(StringCatalogBeta.decodeChunk4(4509), SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringCatalogKappa.decodeChunk2(10001), CustomScalarDefC3.Companion.customScalarType()).build(), new CompiledField.Builder(StringTable3.decodeChunk2(10002), ObjectTypeOneInterface.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("taglineRequest", MapsKt.mapOf(TuplesKt.to(StringCatalogTheta.decodeChunk1(12866), "ODP")), false))).selections(PageSelections.selections1).build(), new CompiledField.Builder(StringCatalogEpsilon.decodeChunk6(10003), PlainObjectTypeGamma.Companion.getObjectType()).selections(PageSelections.selections2).build(), new CompiledField.Builder(StringTable3.decodeChunk1(10004), PlainObjectTypeFour.Companion.getObjectType()).selections(PageSelections.selections3).build(), new CompiledField.Builder(StringPoolDelta.decodeChunk6(12867), new CompiledListType(new CompiledNotNullType(PlainObjectTypeSixth.Companion.getType()))).alias(StringCatalogMu.decodeChunk4(10009)).arguments(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(TuplesKt.to(StringTable2.decodeChunk1(12641), StringCatalogDelta.decodeChunk1(12868)), TuplesKt.to(StringTable12.decodeChunk3(9712), MapsKt.mapOf(TuplesKt.to(StringTable5.decodeChunk4(2056), 450))), TuplesKt.to(StringCatalogKappa.decodeChunk5(12874), CollectionsKt.listOf(StringCatalogDelta.resolveKey(10751), "JPG"))), false))).selections(PageSelections.selections4).build(), new CompiledField.Builder(StringPoolDelta.decodeChunk6(12867), new CompiledListType(new CompiledNotNullType(PlainObjectTypeSixth.Companion.getType()))).alias(StringCatalogLambda.decodeChunk4(10010)).arguments(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(TuplesKt.to(StringTable2.decodeChunk1(12641), StringPoolDelta.decodeChunk4(12875)), TuplesKt.to(StringTable12.decodeChunk3(9712), MapsKt.mapOf(TuplesKt.to(StringTable5.decodeChunk4(2056), 608))), TuplesKt.to(StringCatalogKappa.decodeChunk5(12874), CollectionsKt.listOf(StringCatalogDelta.resolveKey(10751), "JPG"))), false))).selections(PageSelections.selections5).build(), new CompiledField.Builder(StringTable4.decodeChunk2(10011), new CompiledListType(ObjectTypeI22.Companion.getType())).selections(list).build());
    }
}
