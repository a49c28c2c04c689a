/*
 * Builds a compiled selection tree for six top-level fields. It is assembled bottom-up in local
 * lists, so each inner selection set exists before the field that owns it is built. The deepest
 * path runs from the argument-taking last field, through a list of objects and a nested field,
 * down to a fragment whose fields come from QuerySelections.rootFields. Another field pulls its
 * fragment fields from QueryFieldSelections.fields. Only the finished top-level list is stored in
 * the static field.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable2;
import unnamed.StringTable4;
import unnamed.StringTable6;
import unnamed.StringTable8;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolEta;
import unnamed.StringPoolIota;
import unnamed.StringPoolKappa;

public abstract class ProductSelections {
    public static final List selections;

    static {
        // Two nullable scalar fields with no children; they become the sub-selection of the
        // PlainObjectTypeThirteenth field in the top-level list.
        List scalarFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringTable4.lookupString(10156), app.graphql.schema.CustomScalarDefC3.Companion.customScalarType()).build(), new CompiledField.Builder(StringTable2.lookupString(6178), app.graphql.schema.SchemaCustomScalarType.Companion.getType()).build()});
        // Selection set for the PrimaryUnionType field: a non-null scalar, then a fragment whose
        // type condition is also its only possible type, so QueryFieldSelections.fields are read
        // only for objects of that one type.
        List unionSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(StringPoolDelta.getString(5597), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringPoolKappa.readString(4132), CollectionsKt.listOf(StringPoolKappa.readString(4132))).selections(QueryFieldSelections.fields).build()});
        // Same two-part pattern as the set above, but tied to a different single type and to
        // QuerySelections.rootFields; it is the child set of the NestedUnionType field below.
        List nestedUnionSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(StringPoolDelta.getString(5597), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringTable6.readString(5544), CollectionsKt.listOf(StringTable6.readString(5544))).selections(QuerySelections.rootFields).build()});
        // Fields selected on each element of the list field in queriedFields: a non-null scalar
        // and a nullable NestedUnionType field.
        List listedFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringTable4.readString(154), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledField.Builder(StringTable8.readString(1811), app.graphql.schema.NestedUnionType.Companion.getType()).selections(nestedUnionSelections).build()});
        // Children of the non-null PlainObjectTypeOne field: a non-null SchemaFieldType field and
        // a nullable scalar.
        List objectFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringPoolDelta.readString(10549), new CompiledNotNullType(app.graphql.schema.SchemaFieldType.Companion.getType())).build(), new CompiledField.Builder(StringCatalogZeta.getString(10554), app.graphql.schema.SchemaCustomScalarType.Companion.getType()).build()});
        // Children of the argument-taking top-level field. The middle entry wraps its type from
        // the inside out, CompiledNotNullType around ListedObjectType and then CompiledListType.
        // The result is a list that may be null but whose elements may not, and each element is
        // read with listedFields.
        List queriedFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringTable2.lookupString(10836), new CompiledNotNullType(app.graphql.schema.CustomScalarDefC3.Companion.customScalarType())).build(), new CompiledField.Builder(StringPoolEpsilon.resolveString(10017), new CompiledListType(new CompiledNotNullType(app.graphql.schema.ListedObjectType.Companion.getType()))).selections(listedFields).build(), new CompiledField.Builder(StringPoolEpsilon.getString(9963), new CompiledNotNullType(app.graphql.schema.PlainObjectTypeOne.Companion.getType())).selections(objectFields).build()});
        // Six fields, of which only the first two are non-null. The last passes two arguments,
        // each read from an operation variable and neither marked as a key argument, and it owns
        // queriedFields. The full path to QuerySelections.rootFields is therefore this field, its
        // list field, each element's NestedUnionType field, and then that field's fragment.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringPoolDelta.getString(5597), new CompiledNotNullType(app.graphql.schema.SchemaCustomScalarType.Companion.getType())).build(), new CompiledField.Builder(StringCatalogIota.loadString(1300), new CompiledNotNullType(app.graphql.schema.ScalarTypeDefinition.Companion.getType())).build(), new CompiledField.Builder(StringCatalogTheta.fetchString(9860), app.graphql.schema.SchemaCustomScalarType.Companion.getType()).build(), new CompiledField.Builder(StringPoolIota.getString(9862), app.graphql.schema.PlainObjectTypeThirteenth.Companion.getType()).selections(scalarFields).build(), new CompiledField.Builder(StringCatalogNu.fetchString(10272), app.graphql.schema.PrimaryUnionType.Companion.getType()).selections(unionSelections).build(), new CompiledField.Builder(StringCatalogMu.lookupString(10433), app.graphql.schema.PlainObjectTypeTwelfth.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument(StringTable4.fetchString(2287), new CompiledVariable(StringPoolAlpha.resolveString(6640)), false), new CompiledArgument(StringCatalogZeta.fetchString(1563), new CompiledVariable(StringPoolEta.fetchString(6641)), false)})).selections(queriedFields).build()});
    }
}
