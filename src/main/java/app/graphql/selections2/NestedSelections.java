package app.graphql.selections2;

import app.graphql.schema.ContainerObjectType;
import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.EnumTypeHolder;
import app.graphql.schema.NestedObjectType;
import app.graphql.schema.PlainObjectTypeSixteenth;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SecondaryCustomScalarType;
import app.graphql.selections.FieldBuilders;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolKappa;
import unnamed.StringTable3;
import unnamed.StringTable5;

/**
 * Selection tree for one object-typed field with three children, built once when the class is
 * initialized. The leaf lists come first because the child builders take them as finished lists.
 */
public abstract class NestedSelections {
    public static final List<CompiledSelection> selections;

    static {
        // Two nullable leaves, used as the sub-selection of the second child in
        // compiledSelections3.
        List<CompiledSelection> compiledSelections = CollectionsKt.listOf(
                new CompiledField[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable5.decodeChunk3(7445),
                                SecondaryCustomScalarType.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogTheta.resolveKey1(7446),
                                CustomScalarTypeDefinition.Companion.getType()
                        ).build()
                }
        );

        // The first leaf is wrapped in _notNull and the second is not. Because the enclosing field
        // is nullable, the first value is required only when that object is present.
        List<CompiledSelection> compiledSelections2 = CollectionsKt.listOf(
                new CompiledField[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringPoolKappa.resolveString1(4901),
                                new CompiledNotNullType(CustomScalarDefC3.Companion.getType())
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogGamma.resolveKey5(5894),
                                SchemaCustomScalarType.Companion.getType()
                        ).build()
                }
        );

        // The builder is left unbuilt here because FieldBuilders.withSelections takes it together
        // with its children.
        String selections1Field = StringTable3.decodeChunk3(7302);
        com.apollographql.apollo3.api.CompiledField.Builder builder = new com.apollographql.apollo3.api.CompiledField.Builder(
                selections1Field,
                ContainerObjectType.Companion.getType()
        );

        List<CompiledField> compiledSelections3 = CollectionsKt.listOf(
                new CompiledField[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable5.decodeChunk4(7391),
                                EnumTypeHolder.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogLambda.resolveKey5(7392),
                                PlainObjectTypeSixteenth.Companion.getType()
                        ).selections(compiledSelections).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable5.decodeChunk4(7393),
                                NestedObjectType.Companion.getType()
                        ).selections(compiledSelections2).build()
                }
        );

        selections = FieldBuilders.withSelections(builder, compiledSelections3);
    }
}
