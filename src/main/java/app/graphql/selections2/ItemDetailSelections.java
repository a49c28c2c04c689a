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
import app.graphql.schema.RecommendationReason;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaObjectTypeW;
import app.graphql.schema.ListedObjectTypeSixteen;
import app.graphql.schema.NodeObjectType;
import app.graphql.selections.ExtraSelections;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.ItemFields;
import app.graphql.selections.ListSelections;
import app.graphql.selections.NestedFieldSelections2;
import app.graphql.selections.TitleSelections;

import unnamed.StringPoolBeta;
import unnamed.StringTable1;
import unnamed.StringTable10;
import unnamed.StringTable9;
import unnamed.StringCatalogNu;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolGamma;

/**
 * Builds one selection tree from the innermost fields outward, because every builder needs its
 * child list first.
 */
public abstract class ItemDetailSelections {
    // Compiled GraphQL selection set built once at class load
    public static final List<CompiledSelection> itemDetails;

    static {
        // Six slots are filled below, and the size must match that count or listOf6 gets a null
        // element.
        CompiledSelection[] selArr = new CompiledSelection[6];

        CompiledNotNullType type = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        String s = StringPoolGamma.resolveEntry(5597);
        selArr[0] = new CompiledField.Builder(s, type).build();

        // Every fragment here has k as type condition and only possible type, so the five shared
        // selection lists all merge into one object.
        String k = StringTable9.decodeValue(7525);
        List listOf = CollectionsKt.listOf(k);
        // Loading NestedFieldSelections2 and the other shared lists runs their static initializers
        // first. A cycle back into this class would observe selections as null.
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
        CompiledNotNullType type2 = new CompiledNotNullType(RecommendationReason.Companion.getType());
        String s2 = StringPoolBeta.resolveString(6571);
        fieldArr[0] = new CompiledField.Builder(s2, type2).build();

        CompiledNotNullType type3 = new CompiledNotNullType(NodeObjectType.Companion.getType());
        String s3 = StringPoolBeta.resolveString(5754);
        fieldArr[1] = new CompiledField.Builder(s3, type3).selections(listOf6).build();

        List listOf7 = CollectionsKt.listOf(fieldArr);
        CompiledField[] fieldArr2 = new CompiledField[2];
        CompiledNotNullType type4 = new CompiledNotNullType(CustomScalarDefC3.Companion.getType());
        String s4 = StringTable1.decodeChunk3(1300);
        fieldArr2[0] = new CompiledField.Builder(s4, type4).build();

        // Both the list and each SchemaObjectTypeW element are declared non-null, so a null
        // anywhere there breaks the response contract.
        CompiledNotNullType type5 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SchemaObjectTypeW.Companion.getType())));
        String s6 = StringTable10.decodeChunk3(6623);
        fieldArr2[1] = new CompiledField.Builder(s6, type5).selections(listOf7).build();

        List listOf8 = CollectionsKt.listOf(fieldArr2);
        CompiledSelection[] selArr2 = new CompiledSelection[2];
        CompiledNotNullType type6 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        // Field s is selected again at this level with its own non-null type object, separate from
        // the one used in selArr.
        selArr2[0] = new CompiledField.Builder(s, type6).build();

        String s10 = StringCatalogNu.resolveKey(12916);
        List listOf9 = CollectionsKt.listOf(s10);
        selArr2[1] = new CompiledFragment.Builder(s10, listOf9).selections(listOf8).build();

        List listOf10 = CollectionsKt.listOf(selArr2);
        ObjectType fields = ListedObjectTypeSixteen.Companion.getType();
        String s11 = StringCatalogTheta.resolveKey(7766);

        // This is the single assignment of selections. The outer s11 field stays nullable because
        // its type has no _notNull wrapper.
        itemDetails = FieldBuilders.withSelections(new CompiledField.Builder(s11, fields), listOf10);
    }
}
