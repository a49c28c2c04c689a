/*
 * Builds, once during class initialization, the compiled selections for one field of the
 * NodeResultUnion type that takes a single argument. The children in list1 pair a non-null scalar
 * with one fragment whose body is reused from ListingSelections.selections.
 * FieldFactory.withArgument then combines the argument, the unbuilt field builder and list1 into
 * the published list.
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

import app.graphql.schema.NodeResultUnion;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.selections.FieldFactory;
import app.graphql.selections2.ListingSelections;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogPi;
import unnamed.StringCatalogPsi;
import unnamed.StringCatalogTau;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;

/** Compiled selection set of a union-typed field taking one variable argument. */
public abstract class NodeSelections {
    /**
     * Assigned once, from the result of FieldFactory.withArgument in the static block.
     */
    public static final List<CompiledSelection> selections;

    static {
        // The fragment applies to three possible member types.
        List<CompiledSelection> list1 = CollectionsKt.listOf(
                new CompiledField.Builder(StringPoolBeta.readString(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder(StringCatalogPi.lookupString(13047), CollectionsKt.listOf(
                        StringPoolAlpha.decryptString(12154),
                        StringCatalogTau.lookupString(10460),
                        StringCatalogZeta.lookupString(12155)
                )).selections(ListingSelections.selections).build()
        );

        // The field builder is passed without build(), along with the argument and list1, so
        // finishing the field is left to FieldFactory.withArgument. The argument's value is bound
        // to an operation variable, not a literal.
        selections = FieldFactory.withArgument(
                new CompiledArgument(StringCatalogDelta.readString(9872), new CompiledVariable(StringCatalogTheta.resolveString(6734)), false),
                new CompiledField.Builder(StringCatalogPsi.decodeString(7956), NodeResultUnion.Companion.getType()),
                list1
        );
    }
}
