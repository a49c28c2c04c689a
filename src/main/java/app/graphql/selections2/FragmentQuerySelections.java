/*
 * Builds, once at class load, a fixed Apollo compiled selection tree and publishes it as the
 * static selections list. The three small child lists are built first because the fragments below
 * take them by reference. A field builder typed as a non-null TripleMemberUnionTypeAlt, one
 * argument whose value comes from a request variable, and four child selections go to
 * FieldFactory.withArgument. Whatever list that call returns becomes selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.TripleMemberUnionTypeAlt;
import app.graphql.selections.FieldFactory;

import unnamed.StringTable1;
import unnamed.StringTable7;
import unnamed.StringTable8;
import unnamed.StringTable11;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolEta;

public abstract class FragmentQuerySelections {
    /** Compiled GraphQL selection set, built once when the class is loaded. */
    public static final List<CompiledSelection> selections;

    static {
        // Each child list holds one field that the matching inline fragment selects when its type
        // condition matches; this one is typed by CustomScalarDefA3.
        List<CompiledSelection> aSelections = CollectionsKt.listOf(new CompiledField.Builder(StringTable8.decodeChunk6(7397), CustomScalarDefA3.Companion.getType()).build());
        List<CompiledSelection> bSelections = CollectionsKt.listOf(new CompiledField.Builder(StringTable11.decodeChunk4(7305), SchemaCustomScalarType.Companion.getType()).build());
        // This builds the same name and type as bSelections but as a separate list object, so each
        // of the last two fragments has its own child list.
        List<CompiledSelection> cSelections = CollectionsKt.listOf(new CompiledField.Builder(StringTable11.decodeChunk4(7305), SchemaCustomScalarType.Companion.getType()).build());

        // The argument value is a CompiledVariable, so it is filled from the operation's variables
        // when the operation runs rather than embedded here. The children are one non-null scalar
        // field and three inline fragments. Each fragment's possible-types list holds only its own
        // type-condition name, so it applies to exactly that one concrete type.
        selections = FieldFactory.withArgument(
                new CompiledArgument(StringTable7.decodeChunk4(2), new CompiledVariable(StringPoolEta.decodeChunk2(2)), false),
                new CompiledField.Builder(StringTable1.decodeChunk2(6781), new CompiledNotNullType(TripleMemberUnionTypeAlt.Companion.getType())),
                CollectionsKt.listOf(new CompiledSelection[]
                        {
                                new CompiledField.Builder(StringCatalogLambda.decodeChunk1(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                                new CompiledFragment.Builder(StringCatalogEta.decodeChunk2(9289), CollectionsKt.listOf(StringCatalogEta.decodeChunk2(9289))).selections(aSelections).build(),
                                new CompiledFragment.Builder(StringTable1.decodeChunk5(7509), CollectionsKt.listOf(StringTable1.decodeChunk5(7509))).selections(bSelections).build(),
                                new CompiledFragment.Builder(StringCatalogDelta.resolveKey(9290), CollectionsKt.listOf(StringCatalogDelta.resolveKey(9290))).selections(cSelections).build()
                        }));
    }
}
