/*
 * Builds, when the class loads, the selection list for a polymorphic value: one non-null scalar
 * field followed by six inline fragments. Each fragment is guarded by a single type name that
 * serves as both its type condition and its only possible type. Five fragments select only the
 * non-null key field named by keyName. The fragment on the fourth type name also selects a
 * nullable custom scalar. The result is exposed as the static list selections and is assigned only
 * once, at the end of the static block.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.FragmentKeyScalar;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogGamma;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolDelta;
import unnamed.StringTable1;
import unnamed.StringTable3;
import unnamed.StringTable9;

public abstract class FragmentSelections {

    /**
     * Seven entries: the scalar at index 0, then the fragments in type-name order.
     */
    public static final List selections;
    static {
        // Resolved once and reused for the key field in every fragment, so all six fragments
        // request the same field name with the same non-null type.
        String keyName = StringPoolDelta.resolve(1300);
        // Each fragment gets its own one-element list even though the contents are identical; the
        // five key-only lists differ only as objects.
        List firstKeyFields = CollectionsKt.listOf(new CompiledField.Builder(keyName, new CompiledNotNullType(FragmentKeyScalar.Companion.getType())).build());

        List secondKeyFields = CollectionsKt.listOf(new CompiledField.Builder(keyName, new CompiledNotNullType(FragmentKeyScalar.Companion.getType())).build());

        List thirdKeyFields = CollectionsKt.listOf(new CompiledField.Builder(keyName, new CompiledNotNullType(FragmentKeyScalar.Companion.getType())).build());

        // Only the fragment on fourthTypeName uses this pair: the non-null key first, then a
        // nullable custom scalar.
        CompiledField[] keyAndScalarFields = {
            new CompiledField.Builder(
                keyName,
                new CompiledNotNullType(FragmentKeyScalar.Companion.getType())
            ).build(),
            new CompiledField.Builder(
                StringTable3.read(4553),
                SchemaCustomScalarType.Companion.getType()
            ).build()
        };
        List keyAndScalarSelections = CollectionsKt.listOf(keyAndScalarFields);

        List fourthKeyFields = CollectionsKt.listOf(new CompiledField.Builder(keyName, new CompiledNotNullType(FragmentKeyScalar.Companion.getType())).build());

        List fifthKeyFields = CollectionsKt.listOf(new CompiledField.Builder(keyName, new CompiledNotNullType(FragmentKeyScalar.Companion.getType())).build());

        // Each type name is resolved into a local so one string can be passed twice, as the
        // fragment's type condition and as the single element of its possible-types list.
        String firstTypeName = StringTable1.decrypt(1135);
        String secondTypeName = StringCatalogGamma.decode(1133);
        String thirdTypeName = StringTable9.decode(1131);
        String fourthTypeName = StringCatalogIota.lookup(10384);
        String fifthTypeName = StringCatalogKappa.read(10385);
        String sixthTypeName = StringPoolBeta.resolve(10386);
        // Lists are paired by position, not by their ordinal names. The fourth fragment takes
        // keyAndScalarSelections, the fifth takes fourthKeyFields and the sixth takes
        // fifthKeyFields. The selected fields are the same whichever key-only list a fragment
        // receives.
        CompiledSelection[] unionFragments = {
            new CompiledField.Builder(
                StringPoolAlpha.decode(5597),
                new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())
            ).build(),
            new CompiledFragment.Builder(
                firstTypeName,
                CollectionsKt.listOf(firstTypeName)
            ).selections(firstKeyFields).build(),
            new CompiledFragment.Builder(
                secondTypeName,
                CollectionsKt.listOf(secondTypeName)
            ).selections(secondKeyFields).build(),
            new CompiledFragment.Builder(
                thirdTypeName,
                CollectionsKt.listOf(thirdTypeName)
            ).selections(thirdKeyFields).build(),
            new CompiledFragment.Builder(
                fourthTypeName,
                CollectionsKt.listOf(fourthTypeName)
            ).selections(keyAndScalarSelections).build(),
            new CompiledFragment.Builder(
                fifthTypeName,
                CollectionsKt.listOf(fifthTypeName)
            ).selections(fourthKeyFields).build(),
            new CompiledFragment.Builder(
                sixthTypeName,
                CollectionsKt.listOf(sixthTypeName)
            ).selections(fifthKeyFields).build()
        };
        // Built last, after every child list and type name exists, so no fragment is created with
        // a missing selection list.
        selections = CollectionsKt.listOf(unionFragments);
    }
}
