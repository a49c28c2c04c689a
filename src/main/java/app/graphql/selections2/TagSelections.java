/*
 * Builds, at class initialization, the Apollo selection list for a field that returns a non-null
 * list of non-null listed-union elements and takes one variable argument. Each element selects a
 * non-null custom-scalar field plus one fragment. That fragment's body is
 * FragmentSelections2.selections, and its possible types are three separately resolved names.
 * FieldFactory.withArgument combines the argument, the unbuilt field builder and this two-item
 * list into selections.
 */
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

import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.ListedUnionType;

import app.graphql.selections.FieldFactory;
import app.graphql.selections.FragmentSelections2;

import unnamed.StringTable6;
import unnamed.StringTable12;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogIota;
import unnamed.StringPoolGamma;
import unnamed.StringPoolEta;
import unnamed.StringPoolZeta;
import unnamed.StringPoolKappa;

/**
 * Abstract holder of static data; it is used only through selections.
 */
public abstract class TagSelections {
    public static final List<CompiledSelection> selections;

    // The selection tree is built from the innermost level outwards.
    static {
        CompiledSelection[] selectionsArray2 = new CompiledSelection[2];
        CompiledNotNullType notNullType2 = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        // Despite the local's name, this string is used as the field name of the first selection.
        String argName2 = StringPoolKappa.resolveString1(5597);
        // Leaf field, declared non-null.
        selectionsArray2[0] = new CompiledField.Builder(argName2, notNullType2).build();

        // The fragment applies to three possible types.
        List fragmentTypeNames2 = CollectionsKt.listOf(
            StringCatalogIota.resolveKey2(10459),
            StringCatalogZeta.resolveKey2(10460),
            StringTable12.decodeChunk3(10461)
        );

        // The type condition is resolved separately from the three possible types, so the fragment
        // can match any of those three concrete types.
        selectionsArray2[1] = new CompiledFragment.Builder(
            StringPoolEta.resolveString4(12958),
            fragmentTypeNames2
        ).selections(FragmentSelections2.selections).build();

        List selectionList2 = CollectionsKt.listOf(selectionsArray2);

        // Two non-null wrappers, so neither the returned list nor any of its elements may be null.
        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder(
            StringPoolGamma.resolveString4(7003),
            new CompiledNotNullType(
                new CompiledListType(
                    new CompiledNotNullType(ListedUnionType.Companion.getType())
                )
            )
        );

        // A variable reference, so the value is supplied from the operation's variables.
        CompiledVariable variable2 = new CompiledVariable(StringPoolZeta.resolveString1(5680));
        CompiledArgument argument2 = new CompiledArgument(StringTable6.decodeChunk2(1450), variable2, false);

        // The argument, the unbuilt builder and the two-item list go to FieldFactory.withArgument,
        // whose result becomes selections.
        selections = FieldFactory.withArgument(argument2, fieldBuilder2, selectionList2);
    }
}
