package app.graphql.selections2;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeDefinition;
import app.graphql.schema.EntryEnumType;
import app.graphql.schema.EnumTypeHolderA;
import app.graphql.schema.EnumTypeHolderB2;
import app.graphql.schema.GateLocation;
import app.graphql.schema.ListedObjectType;
import app.graphql.schema.ObjectTypeDef;
import app.graphql.schema.ObjectTypeSingle;
import app.graphql.schema.PrimaryObjectType;
import app.graphql.schema.RootObjectTypeDef;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaObjectTypeH;
import app.graphql.schema.StandaloneObjectType;
import app.graphql.selections.FieldBuilders;
import app.graphql.selections.FieldFactory;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringCatalogZeta;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolKappa;
import unnamed.StringPoolTheta;
import unnamed.StringTable12;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.NativeStringBridge;

/**
 * Selection tree for one root field, built from the leaves upward. Each child list must exist
 * before the parent builder that takes it, so these blocks run in dependency order, and moving one
 * above its dependency breaks the build.
 */
public abstract class ObjectSelections {
    public static final List<CompiledSelection> selections;

    static {
        // These four leaves have no _notNull wrapper, so null is a valid value for each of them.
        // The last one is wrapped by _list_2 over a nullable element type, so its elements may
        // also be null.
        List<CompiledSelection> compiledSelections = CollectionsKt.listOf(
                new CompiledField[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogZeta.resolveKey(8103),
                                CustomScalarTypeDefinition.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable7.decodeChunk3(8104),
                                CustomScalarTypeDefinition.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogDelta.resolveKey1(8105),
                                CustomScalarTypeDefinition.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable12.decodeChunk2(8106),
                                new CompiledListType(SchemaCustomScalarType.Companion.getType())
                        ).build()
                }
        );

        // All six leaves are wrapped in _notNull, so a null for any of them counts as an error,
        // not a value. The field that holds this list is itself nullable, so the rule applies only
        // when that object is present.
        List<CompiledSelection> compiledSelections2 = CollectionsKt.listOf(
                new com.apollographql.apollo3.api.CompiledField[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogLambda.resolveKey5(8162),
                                new CompiledNotNullType(CustomScalarDefC3.Companion.getType())
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable4.decodeChunk6(8163),
                                new CompiledNotNullType(CustomScalarDefC3.Companion.getType())
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringPoolTheta.resolveString4(8164),
                                new CompiledNotNullType(CustomScalarDefC3.Companion.getType())
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable3.decodeChunk1(8165),
                                new CompiledNotNullType(CustomScalarDefC3.Companion.getType())
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogMu.resolveKey(8167),
                                new CompiledNotNullType(CustomScalarDefC3.Companion.getType())
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogGamma.resolveKey6(8168),
                                new CompiledNotNullType(CustomScalarDefC3.Companion.getType())
                        ).build()
                }
        );

        // The elements of this field are wrapped in _notNull, but the outer _list_2 wrapper is
        // not, so the field may be null while its entries may not. The two child leaves stay
        // nullable.
        List<CompiledSelection> compiledSelections3 = FieldBuilders.withSelections(
                new com.apollographql.apollo3.api.CompiledField.Builder(
                        StringTable6.decodeChunk4(8432),
                        new CompiledListType(new CompiledNotNullType(ListedObjectType.Companion.getType()))
                ),
                CollectionsKt.listOf(
                        new com.apollographql.apollo3.api.CompiledField[]{
                                new com.apollographql.apollo3.api.CompiledField.Builder(
                                        StringCatalogNu.resolveKey2(8325),
                                        EntryEnumType.Companion.getType()
                                ).build(),
                                new com.apollographql.apollo3.api.CompiledField.Builder(
                                        StringCatalogNu.resolveKey1(1847),
                                        CustomScalarTypeDefinition.Companion.getType()
                                ).build()
                        }
                )
        );

        // The two age bounds are selected by literal names and neither has a _notNull wrapper, so
        // a response may carry one bound, both or none. Code reading them has to handle each bound
        // being absent on its own.
        List<CompiledSelection> compiledSelections4 = CollectionsKt.listOf(
                new com.apollographql.apollo3.api.CompiledField[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringPoolEta.resolveString4(8563),
                                new CompiledListType(new CompiledNotNullType(GateLocation.Companion.getType()))
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable3.decodeChunk1(8564),
                                CustomScalarDefC3.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable6.decodeChunk4(8565),
                                PrimaryObjectType.Companion.getType()
                        ).selections(
                                CollectionsKt.listOf(
                                        new com.apollographql.apollo3.api.CompiledField[]{
                                                new com.apollographql.apollo3.api.CompiledField.Builder(
                                                        "minimumAllowedAgeYears",
                                                        CustomScalarDefC3.Companion.getType()
                                                ).build(),
                                                new com.apollographql.apollo3.api.CompiledField.Builder(
                                                        "maximumAllowedAgeYears",
                                                        CustomScalarDefC3.Companion.getType()
                                                ).build()
                                        }
                                )
                        ).build()
                }
        );

        // Top-level children of the root field. Four entries take the lists built above as
        // sub-selections, and the other six are leaves. None of them is wrapped in _notNull, so
        // any of them may come back null without failing the parent.
        List<CompiledSelection> compiledSelections5 = CollectionsKt.listOf(
                new CompiledField[]{
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringPoolAlpha.resolveString1(8654),
                                ObjectTypeDef.Companion.getType()
                        ).selections(compiledSelections).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable12.decodeChunk2(8655),
                                SchemaObjectTypeH.Companion.getType()
                        ).selections(compiledSelections2).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogBeta.resolveKey4(8656),
                                EnumTypeHolderA.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogEta.resolveKey2(8657),
                                EnumTypeHolderB2.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringPoolDelta.resolveString4(8658),
                                CustomScalarTypeDefinition.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringPoolKappa.resolveString4(8659),
                                CustomScalarTypeDefinition.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable6.decodeChunk5(8660),
                                CustomScalarTypeDefinition.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringTable2.decodeChunk2(8661),
                                CustomScalarTypeDefinition.Companion.getType()
                        ).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringPoolGamma.resolveString1(8662),
                                StandaloneObjectType.Companion.getType()
                        ).selections(compiledSelections3).build(),
                        new com.apollographql.apollo3.api.CompiledField.Builder(
                                StringCatalogDelta.resolveKey1(8663),
                                ObjectTypeSingle.Companion.getType()
                        ).selections(compiledSelections4).build()
                }
        );

        // The root field is wrapped in _notNull, so a null here propagates upward instead of
        // stopping at this field. Its argument is a CompiledVariable, so each execution supplies
        // the value from the operation's variables.
        selections = FieldFactory.withArgument(
                new CompiledArgument(
                        StringCatalogLambda.resolveKey6(5824),
                        new CompiledVariable(StringCatalogGamma.resolveKey1(5824)),
                        false
                ),
                new com.apollographql.apollo3.api.CompiledField.Builder(
                        NativeStringBridge.resolveString2(5676),
                        new CompiledNotNullType(RootObjectTypeDef.Companion.getType())
                ),
                compiledSelections5
        );
    }
}
