package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.FieldReaders;
import app.graphql.schema.ListedObjectTypeSixteen;
import app.graphql.schema.NodeObjectType;
import app.graphql.schema.ObjectTypeDef;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.selections.ExtraSelections;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.ItemFields;
import app.graphql.selections.ListSelections;
import app.graphql.selections.NestedFieldSelections2;
import app.graphql.selections.TitleSelections;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogGamma;
import unnamed.StringPoolAlpha;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable8;
import unnamed.StringTable9;

/**
 * Builds one selection tree from the innermost fields outward, because each builder takes its
 * child list already built.
 */
public abstract class ItemSelections3 {
    // Compiled GraphQL selection set built once at class load
    public static final List<CompiledSelection> items;

    static {
        // The size must equal the six slots filled below, or an unfilled slot becomes a null
        // element of listOf6.
        CompiledSelection[] selArr = new CompiledSelection[6];

        CompiledNotNullType type = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        String s = StringCatalogGamma.decodeChunk3(5597);
        selArr[0] = new CompiledField.Builder(s, type).build();

        // All five fragments use k as both type condition and sole possible type, so each merges a
        // different shared selection list into the same object.
        String k = StringTable3.decodeChunk3(7525);
        List listOf = CollectionsKt.listOf(k);
        // Reading NestedFieldSelections2.fields and the other shared lists initializes their
        // classes first. If one of them read this class back during its own initialization, it
        // would see selections still null.
        selArr[1] = new CompiledFragment.Builder(k, listOf).selections(NestedFieldSelections2.fields).build();

        List listOf2 = CollectionsKt.listOf(k);
        selArr[2] = new CompiledFragment.Builder(k, listOf2).selections(ItemFields.fields).build();

        List listOf3 = CollectionsKt.listOf(k);
        selArr[3] = new CompiledFragment.Builder(k, listOf3).selections(ExtraSelections.extraFields).build();

        List listOf4 = CollectionsKt.listOf(k);
        selArr[4] = new CompiledFragment.Builder(k, listOf4).selections(ListSelections.listSelections).build();

        List listOf5 = CollectionsKt.listOf(k);
        selArr[5] = new CompiledFragment.Builder(k, listOf5).selections(TitleSelections.selections).build();

        List listOf6 = CollectionsKt.listOf(selArr);
        CompiledField[] fieldArr = new CompiledField[2];
        CompiledNotNullType type2 = new CompiledNotNullType(FieldReaders.Companion.getType());
        String s2 = StringTable2.decodeChunk3(5749);
        fieldArr[0] = new CompiledField.Builder(s2, type2).build();

        CompiledNotNullType type3 = new CompiledNotNullType(NodeObjectType.Companion.getType());
        String s3 = StringCatalogEpsilon.resolveKey(6214);
        fieldArr[1] = new CompiledField.Builder(s3, type3).selections(listOf6).build();

        List listOf7 = CollectionsKt.listOf(fieldArr);
        CompiledField[] fieldArr2 = new CompiledField[2];
        CompiledNotNullType type4 = new CompiledNotNullType(CustomScalarDefC3.Companion.getType());
        String s4 = StringTable8.decodeChunk3(1300);
        fieldArr2[0] = new CompiledField.Builder(s4, type4).build();

        // Neither the list nor any of its ObjectTypeDef elements may be null in a response.
        CompiledNotNullType type5 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeDef.Companion.getType())));
        String s6 = StringPoolAlpha.resolveString(6321);
        fieldArr2[1] = new CompiledField.Builder(s6, type5).selections(listOf7).build();

        List listOf8 = CollectionsKt.listOf(fieldArr2);
        CompiledSelection[] selArr2 = new CompiledSelection[2];
        CompiledNotNullType type6 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        // Name s is reused with a fresh non-null type, so this field is selected at this level as
        // well as inside the node selections.
        selArr2[0] = new CompiledField.Builder(s, type6).build();

        String s10 = StringTable9.decodeChunk3(12916);
        List listOf9 = CollectionsKt.listOf(s10);
        selArr2[1] = new CompiledFragment.Builder(s10, listOf9).selections(listOf8).build();

        List listOf10 = CollectionsKt.listOf(selArr2);
        ObjectType fields = ListedObjectTypeSixteen.Companion.getType();
        String s11 = StringTable2.decodeEntry(7766);

        // This is the only assignment of selections. The outer s11 field is not wrapped in
        // _notNull, so it may be null.
        items = FieldBuilders.withSelections(new CompiledField.Builder(s11, fields), listOf10);
    }
}
