/*
 * Builds the fixed Apollo selection list for a non-null comment-root field that takes one variable
 * argument, and stores it in selections during class initialization. Two one-field lists are made
 * first, one per fragment. The root body then lists a non-null custom-scalar field followed by two
 * fragments, each using its own key as both type condition and sole possible type.
 * FieldFactory.withArgument receives the argument, the unbuilt root builder and this three-item
 * body.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CommonScalarType;
import app.graphql.schema.CommentRootType;
import app.graphql.schema.SchemaCustomScalarType;

import app.graphql.selections.FieldFactory;

import unnamed.StringTable2;
import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringTable12;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogNu;
import unnamed.StringPoolZeta;

/**
 * Abstract, with static-only state, so callers use the selections list and never create an
 * instance.
 */
public abstract class CommentSelections {
    public static final List<CompiledSelection> selections;

    static {
        /**
         * Fields of the first fragment
         */

        CompiledField scalarsSelections_0 = new CompiledField.Builder(
                StringCatalogEpsilon.resolveKey5(7318),
                CommonScalarType.Companion.getType()
        ).build();

        // The first fragment's only field; its type has no CompiledNotNullType wrapper, so the
        // field is nullable.
        List scalarsSelections = CollectionsKt.listOf(scalarsSelections_0);


        /**
         * Fields of the second fragment
         */

        CompiledField scalarsScalarSelections_0 = new CompiledField.Builder(
                StringPoolZeta.resolveString5(7305),
                SchemaCustomScalarType.Companion.getType()
        ).build();

        // Same pattern for the second fragment: one nullable custom-scalar field.
        List scalarsScalarSelections = CollectionsKt.listOf(scalarsScalarSelections_0);


        /**
         * Selections of the root field
         */

        CompiledNotNullType fields_0_type = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        // Leading field of the root body; unlike the fields inside the fragments, it is declared
        // non-null.
        CompiledField fields_0 = new CompiledField.Builder(
                StringCatalogDelta.resolveKey5(5597),
                fields_0_type
        ).build();

        // Kept in a local so the one string serves both as the type condition and as the single
        // entry of the possible-types list.
        String firstFragmentKey = StringTable9.decodeChunk1(9246);
        CompiledFragment fields_1 = new CompiledFragment.Builder(
                firstFragmentKey,
                CollectionsKt.listOf(firstFragmentKey)
        ).selections(scalarsSelections).build();

        String secondFragmentKey = StringTable8.decodeChunk5(9247);
        CompiledFragment fields_2 = new CompiledFragment.Builder(
                secondFragmentKey,
                CollectionsKt.listOf(secondFragmentKey)
        ).selections(scalarsScalarSelections).build();

        // Order is kept as given: the plain field first, then the two fragments in the order they
        // were built.
        List fields = CollectionsKt.listOf(fields_0, fields_1, fields_2);


        /**
         * Root field with its argument
         */

        CompiledField.Builder rootBuilder = new CompiledField.Builder(
                StringTable2.decodeChunk5(6375),
                new CompiledNotNullType(CommentRootType.Companion.getType())
        );
        // A variable reference, so the argument's value is taken from the operation's variables
        // rather than from a literal.
        CompiledVariable rootVariable = new CompiledVariable(StringCatalogNu.resolveKey2(2));

        // FieldFactory.withArgument gets the argument, the root builder still unbuilt, and the
        // body list; its result becomes selections.
        selections = FieldFactory.withArgument(
                new CompiledArgument(
                        StringTable12.decodeChunk3(2),
                        rootVariable,
                        false
                ),
                rootBuilder,
                fields
        );
    }
}
