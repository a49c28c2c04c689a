/*
 * Builds a three-level Apollo selection. The top is a single object field whose sub-selection
 * holds an enum field, a nested object field and a scalar field. The nested object selects one
 * node field, which carries a non-null key and a nullable scalar. Levels are assembled innermost
 * first, because each field needs its child list before it can be built.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.DetailEnum;
import app.graphql.schema.DetailObjectType;
import app.graphql.schema.DetailScalarType;
import app.graphql.schema.ItemKeyScalar;
import app.graphql.schema.NodeObjectType;
import app.graphql.schema.PlainObjectTypeThirteen;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogEta;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolIota;
import unnamed.StringTable2;
import unnamed.StringTable5;

public abstract class ItemFields {

    public static final List fields;
    static {
        // Innermost level: the key is wrapped as non-null, and the second field may come back
        // null.
        CompiledField[] keyFields = {
            new CompiledField.Builder(
                StringPoolIota.resolve(4901),
                new CompiledNotNullType(ItemKeyScalar.Companion.getType())
            ).build(),
            new CompiledField.Builder(
                StringCatalogMu.decode(5894),
                SchemaCustomScalarType.Companion.getType()
            ).build()
        };
        List keySelections = CollectionsKt.listOf(keyFields);

        // FieldBuilders.withSelections receives an unbuilt builder plus the child list. Its result
        // is used directly as the list of selections for the middle level.
        List nodeFields = FieldBuilders.withSelections(
            new CompiledField.Builder(StringTable5.decrypt(7393), NodeObjectType.Companion.getType()),
            keySelections
        );

        // Middle level: only the second field has sub-selections, while the enum and scalar fields
        // are leaves.
        CompiledField[] detailFields = {
            new CompiledField.Builder(
                StringCatalogNu.fetch(2390),
                DetailEnum.Companion.getType()
            ).build(),
            new CompiledField.Builder(
                StringCatalogZeta.decrypt(7817),
                PlainObjectTypeThirteen.Companion.getType()
            ).selections(nodeFields).build(),
            new CompiledField.Builder(
                StringCatalogEta.decode(7816),
                DetailScalarType.Companion.getType()
            ).build()
        };
        List detailSelections = CollectionsKt.listOf(detailFields);

        // The outer list comes from the same helper, so fields is exactly the list it returns for
        // this one object field.
        fields = FieldBuilders.withSelections(
            new CompiledField.Builder(StringTable2.resolve(6166), DetailObjectType.Companion.getType()),
            detailSelections
        );
    }
}
