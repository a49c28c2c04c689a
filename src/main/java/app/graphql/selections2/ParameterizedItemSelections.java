package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.NodeVariantCAdapter;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.selections.AliasedVariableSelections;
import app.graphql.selections.ArgumentedFieldSelections;
import app.graphql.selections.FieldFactory;
import app.graphql.selections.ItemSelections;
import app.graphql.selections.NodeSelections;
import app.graphql.selections.PageSelections;
import app.graphql.selections.RootSelections2;

import unnamed.StringTable4;
import unnamed.StringTable9;
import unnamed.StringPoolGamma;
import unnamed.StringPoolKappa;

/**
 * Builds one selection tree inside-out, because each list must exist before the field or fragment
 * that contains it.
 */
public abstract class ParameterizedItemSelections {
    // Compiled GraphQL selection set built once at class load
    public static final List<CompiledSelection> selections;

    static {
        // All seven slots are filled below, and the size must stay equal to that count or listOf7
        // gets a null element.
        CompiledSelection[] selArr = new CompiledSelection[7];

        CompiledNotNullType type = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        String s = StringTable4.decodeChunk3(5597);
        selArr[0] = new CompiledField.Builder(s, type).build();

        // Six fragments share k as type condition and sole possible type, and selArr2 wraps them
        // in one more fragment on k.
        String k = StringPoolKappa.resolveString(11442);
        List listOf = CollectionsKt.listOf(k);
        selArr[1] = new CompiledFragment.Builder(k, listOf).selections(PageSelections.selections).build();

        List listOf2 = CollectionsKt.listOf(k);
        selArr[2] = new CompiledFragment.Builder(k, listOf2).selections(RootSelections2.selections).build();

        List listOf3 = CollectionsKt.listOf(k);
        selArr[3] = new CompiledFragment.Builder(k, listOf3).selections(ArgumentedFieldSelections.fields).build();

        List listOf4 = CollectionsKt.listOf(k);
        selArr[4] = new CompiledFragment.Builder(k, listOf4).selections(NodeSelections.selections).build();

        List listOf5 = CollectionsKt.listOf(k);
        selArr[5] = new CompiledFragment.Builder(k, listOf5).selections(ItemSelections.selections).build();

        List listOf6 = CollectionsKt.listOf(k);
        selArr[6] = new CompiledFragment.Builder(k, listOf6).selections(AliasedVariableSelections.selections).build();

        List listOf7 = CollectionsKt.listOf(selArr);
        CompiledSelection[] selArr2 = new CompiledSelection[3];
        CompiledNotNullType type2 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        selArr2[0] = new CompiledField.Builder(s, type2).build();

        CompiledNotNullType type3 = new CompiledNotNullType(CustomScalarDefC3.Companion.getType());
        String s2 = StringTable9.decodeEntry(5697);
        selArr2[1] = new CompiledField.Builder(s2, type3).build();

        List listOf8 = CollectionsKt.listOf(k);
        selArr2[2] = new CompiledFragment.Builder(k, listOf8).selections(listOf7).build();

        List listOf9 = CollectionsKt.listOf(selArr2);
        // Neither the list nor its elements are wrapped in _notNull, so a response may hold null
        // for either.
        CompiledListType type4 = new CompiledListType(NodeVariantCAdapter.Companion.getType());
        String s3 = StringPoolKappa.resolveEntry(7650);
        String s4 = StringTable4.decodeEntry(4901);
        String s5 = StringPoolGamma.resolveString(12918);

        // The argument value is the operation variable s4, so it is supplied per request rather
        // than fixed here. The field is aliased to its own name s3.
        selections = FieldFactory.withArgument(new CompiledArgument(s5, CollectionsKt.listOf(new CompiledVariable(s4)), false),
                new CompiledField.Builder(s3, type4).alias(s3), listOf9);
    }
}
