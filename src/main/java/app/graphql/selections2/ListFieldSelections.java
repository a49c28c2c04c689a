package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.ObjectTypeDefA6;
import app.graphql.schema.SchemaCustomScalarType;

import app.graphql.selections.FieldBuilders;
import app.graphql.selections.PageSelections2;

import unnamed.StringPoolZeta;
import unnamed.StringTable4;
import unnamed.StringCatalogKappa;

/**
 * Holds the compiled selection tree for one root field that takes no arguments.
 */
public abstract class ListFieldSelections {
	public static final List<CompiledSelection> selections;

    static {
        CompiledSelection[] fragmentSelections = new CompiledSelection[2];
        CompiledNotNullType leadType = new CompiledNotNullType(SchemaCustomScalarType.Companion.getType());
        String leadFieldName = StringPoolZeta.fetchString(5597);
        // The non-null lead field comes before the fragment in selection order.
        fragmentSelections[0] = new CompiledField.Builder(leadFieldName, leadType).build();
        String typeCondition = StringTable4.getString(12899);
        List possibleTypes = CollectionsKt.listOf(typeCondition);
        // The fragment reuses PageSelections2.selections instead of listing its own fields.
        fragmentSelections[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(PageSelections2.selections).build();
        List fieldSelections = CollectionsKt.listOf(fragmentSelections);

        // Non-null list of non-null objects
        CompiledNotNullType fieldType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeDefA6.Companion.getType())));
        String fieldName = StringCatalogKappa.lookupString(5695);
        // With no argument to attach, the field goes through FieldBuilders rather than
        // FieldFactory.
        selections = FieldBuilders.withSelections(new CompiledField.Builder(fieldName, fieldType), fieldSelections);
    }
}
