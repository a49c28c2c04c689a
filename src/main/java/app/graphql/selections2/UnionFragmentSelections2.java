package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.PlainObjectTypeFourteenth;
import app.graphql.schema.ObjectUnionType;

import app.graphql.selections.FieldFactory;
import app.graphql.selections.NestedSelections;

import unnamed.StringTable3;
import unnamed.StringTable7;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringTable12;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogIota;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEpsilon;

/**
 * Forward page of a leaderboard's entries: the same shape as ItemSelections, with the forward
 * arguments 2287 and 1563 on the entries field.
 */
public abstract class UnionFragmentSelections2 {
    /**
     * Top-level selection, assigned once at class initialization and shared by all readers.
     */
    public static final List<CompiledSelection> selections;

    static {
        CustomScalarTypeHolder1 scalarHolder = SchemaCustomScalarType.Companion;

        // Reading NestedSelections.nestedFields initializes that class before this array is built.
        // NestedSelections must not read UnionFragmentSelections2 back during its init, or it would see null
        // here.
        CompiledSelection[] fieldArray1 = new CompiledSelection[]{
                new CompiledField.Builder(StringTable3.decodeChunk3(5597), new CompiledNotNullType(scalarHolder.getType())).build(),
                new CompiledFragment.Builder(StringCatalogEpsilon.decodeChunk3(7299), CollectionsKt.listOf(StringCatalogEpsilon.decodeChunk3(7299))).selections(NestedSelections.nestedFields).build()
        };
        List selectionList1 = CollectionsKt.listOf(fieldArray1);

        // The second field is an object field with two arguments. Both are bound to variables at
        // execution, and neither is marked as a key argument.
        CompiledField[] fieldArray2 = new CompiledField[]{
                new CompiledField.Builder(StringTable9.decodeChunk3(571), new CompiledNotNullType(CustomScalarDefC3.Companion.getType())).build(),
                new CompiledField.Builder(StringTable7.resolveString(7542), PlainObjectTypeFourteenth.Companion.getType()).arguments(CollectionsKt.listOf(
                        new CompiledArgument(StringPoolEpsilon.decodeChunk3(2287), new CompiledVariable(StringCatalogEpsilon.resolveKey(2287)), false),
                        new CompiledArgument(StringCatalogIota.resolveString(1563), new CompiledVariable(StringTable10.decodeChunk3(1563)), false)
                )).selections(selectionList1).build()
        };
        List fieldList1 = CollectionsKt.listOf(fieldArray2);

        // The fragment's only possible type equals its condition, so fieldList1 applies only to
        // objects of exactly that type.
        CompiledSelection[] selectionArray3 = new CompiledSelection[]{
                new CompiledField.Builder(StringTable3.decodeChunk3(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder(StringCatalogZeta.resolveKey(7287), CollectionsKt.listOf(StringCatalogZeta.resolveKey(7287))).selections(fieldList1).build()
        };
        List<CompiledSelection> fields = CollectionsKt.listOf(selectionArray3);

        // This root field has union type. FieldFactory.withArgument receives the argument, this
        // builder and the selections, and its result is stored in selections.
        CompiledField.Builder fBuilder = new CompiledField.Builder(StringPoolDelta.resolveString(7497), ObjectUnionType.Companion.getType());
        // The variable and argument names come from different lookups that share an index, so they
        // need not be equal strings.
        CompiledVariable var = new CompiledVariable(StringTable12.resolveKey(127));
        CompiledArgument arg = new CompiledArgument(StringTable7.decodeChunk3(127), var, false);
        selections = FieldFactory.withArgument(arg, fBuilder, fields);
    }
}
