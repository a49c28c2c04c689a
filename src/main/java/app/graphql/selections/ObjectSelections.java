/*
 * Builds, in a static initializer, the selection set for one object-typed field. The field's type
 * is not wrapped in CompiledNotNullType, so it stays nullable. It has nine children, each a custom
 * scalar except one nested list. The outer builder and these children go to
 * FieldBuilders.withSelections, and the result is kept in the public objectSelections list.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.CustomScalarTypeProvider;
import app.graphql.schema.ObjectTypeOneInterfaceEpsilon;
import app.graphql.schema.PlainObjectTypeThree;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolGamma;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;

public abstract class ObjectSelections {
    public static final List objectSelections;
    static {
        // Each child field uses one of two custom scalar types. Holding both companions in short
        // locals keeps the long builder chain below readable: ctp supplies customScalarType() and
        // ctp2 supplies getType().
        CustomScalarTypeProvider ctp = CustomScalarDefC3.Companion;
        CustomScalarTypeHolder1 ctp2 = SchemaCustomScalarType.Companion;

        // Only the list child carries its own sub-selection of two scalar fields. It is attached
        // directly with selections(...).build() rather than through withSelections. Its
        // CompiledListType has no CompiledNotNullType on either level, so both the list and its
        // elements are declared nullable.
        objectSelections = FieldBuilders.withSelections(new CompiledField.Builder(StringPoolEpsilon.fetch(11669), ObjectTypeOneInterfaceEpsilon.Companion.getType()), CollectionsKt.listOf(new CompiledField.Builder(StringTable5.text(11496), ctp2.getType()).build(), new CompiledField.Builder(StringPoolAlpha.read(11497), ctp.customScalarType()).build(), new CompiledField.Builder(StringTable7.fetch(11511), ctp.customScalarType()).build(), new CompiledField.Builder(StringPoolEpsilon.decode(11512), ctp2.getType()).build(), new CompiledField.Builder(StringPoolAlpha.lookup(11513), ctp2.getType()).build(), new CompiledField.Builder(StringCatalogZeta.fetch(4477), ctp.customScalarType()).build(), new CompiledField.Builder(StringPoolZeta.lookup(11520), new CompiledListType(PlainObjectTypeThree.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder(StringCatalogMu.read(11783), ctp.customScalarType()).build(), new CompiledField.Builder(StringTable5.resolve(1988), ctp2.getType()).build())).build(), new CompiledField.Builder(StringTable6.resolve(11521), ctp2.getType()).build(), new CompiledField.Builder(StringPoolGamma.decode(11524), ctp2.getType()).build()));
    }
}
