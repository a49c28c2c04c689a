/*
 * Builds the Apollo selection tree for a nullable object-union field with one variable argument,
 * and stores it in selections during class initialization. The build goes inside out. A non-null
 * custom-scalar field and a fragment over ScalarFieldSelections.selections form the sub-selection
 * of a nullable object field. That field, a nullable secondary scalar and a non-null common scalar
 * make up a fragment's three-field body. That fragment, after the same custom-scalar field, is the
 * root body handed to FieldFactory.withArgument.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CommonScalarType;
import app.graphql.schema.SecondaryScalarType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.ObjectUnionType;
import app.graphql.schema.ObjectTypeNode;

import app.graphql.selections.FieldFactory;
import app.graphql.selections.ScalarFieldSelections;

import unnamed.StringTable12;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogNu;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;

/**
 * Abstract and static-only; its single public member is the selections list.
 */
public abstract class ThreadSelections {
    public static final List<CompiledSelection> selections;

    static {
        /**
         * Selections of the object in the third inner field
         */

        CompiledSelection[] fragmentFields = new CompiledSelection[2];
        CompiledNotNullType shared_notNull = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        // Resolved once and reused for the first field of the root body, so both levels select the
        // same name.
        String fieldName_shared = StringCatalogEpsilon.resolveKey5(5597);
        fragmentFields[0] = new CompiledField.Builder(fieldName_shared, shared_notNull).build();

        String nestedFragment = StringCatalogZeta.resolveKey3(12928);
        // A self-typed fragment: its key is both the type condition and the only possible type.
        // Its body is ScalarFieldSelections.selections, which initializes that class when first
        // read.
        fragmentFields[1] = new CompiledFragment.Builder(nestedFragment, CollectionsKt.listOf(nestedFragment))
                .selections(ScalarFieldSelections.selections)
                .build();

        List fragmentSelections = CollectionsKt.listOf(fragmentFields);

        /**
         * Fields of the fragment below the root field
         */

        CompiledField[] listSpecificFields = new CompiledField[3];

        // Field 1
        CompiledNotNullType field1_notNull = new CompiledNotNullType(CommonScalarType.Companion.getType());
        String field1_name = StringPoolEta.resolveString1(571);
        listSpecificFields[0] = new CompiledField.Builder(field1_name, field1_notNull).build();

        // Field 2
        CustomScalarType field2_type = SecondaryScalarType.Companion.getType();
        String field2_name = StringCatalogTheta.resolveKey4(7354);
        listSpecificFields[1] = new CompiledField.Builder(field2_name, field2_type).build();

        // Field 3
        ObjectType field3_type = ObjectTypeNode.Companion.getType();
        String field3_name = StringCatalogIota.resolveKey6(7357);
        listSpecificFields[2] = new CompiledField.Builder(field3_name, field3_type).selections(fragmentSelections).build();

        // These three fields become the body of the outer fragment.
        List listFieldSelections = CollectionsKt.listOf(listSpecificFields);

        /**
         * Selections of the root field
         */

        CompiledSelection[] outerFragmentSelections = new CompiledSelection[2];
        // A new non-null wrapper of the same scalar type, paired with the shared field name.
        CompiledNotNullType outerFragment_shared_notNull = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        outerFragmentSelections[0] = new CompiledField.Builder(fieldName_shared, outerFragment_shared_notNull).build();

        // The outer fragment is also self-typed, with a single possible type equal to its
        // condition.
        String outerNestedFragment = StringTable12.decodeChunk5(7287);
        outerFragmentSelections[1] = new CompiledFragment.Builder(outerNestedFragment, CollectionsKt.listOf(outerNestedFragment))
                .selections(listFieldSelections)
                .build();

        // The root body: the shared field first, then the fragment.
        List outerFragmentList = CollectionsKt.listOf(outerFragmentSelections);

        /**
         * Root field with its argument
         */

        UnionType listFieldType = ObjectUnionType.Companion.getType();
        String listFieldName = StringCatalogAlpha.resolveKey1(7361);

        CompiledField.Builder listFieldBuilder = new CompiledField.Builder(listFieldName, listFieldType);
        // A variable reference, resolved separately from the argument name on the next statement.
        CompiledVariable nuVariable = new CompiledVariable(StringCatalogNu.resolveKey1(127));
        CompiledArgument nuArgument = new CompiledArgument(StringPoolZeta.resolveString2(127), nuVariable, false);

        // FieldFactory.withArgument receives the single argument, the unbuilt root builder and the
        // two-item body; its return value is what selections holds.
        selections = FieldFactory.withArgument(nuArgument, listFieldBuilder, outerFragmentList);
    }
}
