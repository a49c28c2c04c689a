/*
 * Builds one compiled selection tree when the class is initialized and stores it in selections.
 * The static block works from the inside out: it makes the leaf lists, nests them under object
 * fields and one-type fragments, then passes the root builder, a variable argument and the item
 * list to FieldFactory.withArgument. The private errorFields helper is called twice from that
 * block, so two fragments get field lists that are equal but separate.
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

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.DeltaObjectType;
import app.graphql.schema.EpsilonObjectType;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaInterfaceTypeA;
import app.graphql.schema.UnionTypeSix;
import app.graphql.selections.FieldFactory;

import unnamed.StringArchive;
import unnamed.StringBank;
import unnamed.StringCatalog;
import unnamed.StringCatalogZeta;
import unnamed.StringDepot;
import unnamed.StringDictionary;
import unnamed.StringIndex;
import unnamed.StringLedger;
import unnamed.StringTable9;

/**
 * Holds the selection tree of one root field: a nullable list of non-null UnionTypeSix items for
 * the user ids in the operation's variable 5614. The found member 8523 selects its id and public
 * identity; the two error members 8524 and 8525 select the same three fields as the error members
 * of RoundSelections.
 */
public abstract class ProductDetailsQuery
{
    /**
     * Assigned once in the static initializer, so readers only ever see the finished tree.
     */
    public static final List<CompiledSelection> selections;

    static {
        // A single lookup, reused as the non-null leading field of identityFields, itemSelections
        // and both errorFields lists, so all of them share that response key.
        String scalarFieldName = StringArchive.decode(5597);

        // The handle object is nullable and so is its only field.
        List<CompiledSelection> handleFields = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringCatalog.lookup(7760), SchemaCustomScalarType.type).build()
        );
        // The first field is non-null, but the object field that holds handleFields is nullable,
        // so a missing handle does not fail the identity object.
        List<CompiledSelection> identityFields = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(SchemaCustomScalarType.type)).build(),
                new CompiledField.Builder(StringCatalog.resolve(4633), EpsilonObjectType.type).selections(handleFields).build()
        );
        // This must come after identityFields because its second field takes that list as a
        // finished sub-selection, and Java rejects a read of a local that has not been assigned
        // yet.
        List<CompiledSelection> userFields = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(StringDepot.read(1300), new CompiledNotNullType(CustomScalarDefA3.type)).build(),
                new CompiledField.Builder(StringDepot.load(8639), DeltaObjectType.type).selections(identityFields).build()
        );

        // The two error members select the same fields, each in its own list.
        List<CompiledSelection> notFoundFields = errorFields(scalarFieldName);
        // A second call, not a reuse of notFoundFields, so each error fragment holds its own list
        // instance.
        List<CompiledSelection> lookupErrorFields = errorFields(scalarFieldName);

        // Index 0 is a non-null field selected on every item whatever its member type. Each
        // fragment passes the same lookup as its type condition and as its one-element
        // possible-types list.
        List<CompiledSelection> itemSelections = CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(SchemaCustomScalarType.type)).build(),
                new CompiledFragment.Builder(StringDictionary.decode(8523), CollectionsKt.listOf(StringDictionary.decode(8523)))
                        .selections(userFields).build(),
                new CompiledFragment.Builder(StringDictionary.read(8524), CollectionsKt.listOf(StringDictionary.read(8524)))
                        .selections(notFoundFields).build(),
                new CompiledFragment.Builder(StringBank.lookup(8525), CollectionsKt.listOf(StringBank.lookup(8525)))
                        .selections(lookupErrorFields).build()
        );

        // The argument is a CompiledVariable, so its value comes from the operation's variables on
        // each request. The outer list has no _notNull wrapper, so the root field may be null,
        // while its elements may not.
        selections = FieldFactory.withArgument(
                new CompiledArgument(StringCatalogZeta.fetch(4880), new CompiledVariable(StringTable9.load(5614)), false),
                new CompiledField.Builder(
                        StringIndex.decode(8159),
                        new CompiledListType(new CompiledNotNullType(UnionTypeSix.unionType))
                ),
                itemSelections
        );
    }

    /**
     * Returns a new three-field list on each call: the given name as a non-null field, a second
     * non-null scalar, and a nullable object whose only child is a nullable scalar.
     */
    private static List<CompiledSelection> errorFields(String scalarFieldName) {
        return CollectionsKt.<CompiledSelection>listOf(
                new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(SchemaCustomScalarType.type)).build(),
                new CompiledField.Builder(StringLedger.read(6805), new CompiledNotNullType(CustomScalarDefA3.type)).build(),
                new CompiledField.Builder(StringCatalog.fetch(5958), SchemaInterfaceTypeA.type).selections(
                        CollectionsKt.<CompiledSelection>listOf(
                                new CompiledField.Builder(StringDepot.decode(1013), SchemaCustomScalarType.type).build()
                        )
                ).build()
        );
    }
}
