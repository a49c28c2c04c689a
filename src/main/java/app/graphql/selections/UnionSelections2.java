/*
 * Describes the selection set for a union-typed field that is left nullable. The set holds one
 * non-null custom-scalar child followed by a fragment that applies only to a long list of possible
 * type names. It is built once in the static initializer and published through unionSelections.
 * The fragment's own fields are taken from FragmentSelections3.selections. Building this class
 * therefore also runs that class's initialization, and its field list is reused rather than
 * declared again here.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.SchemaUnionType;

import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringTable11;
import unnamed.StringTable12;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;
import unnamed.StringPoolIota;
import unnamed.StringPoolKappa;

public abstract class UnionSelections2 {
    /**
     * Assigned exactly once in the static block. Because it is a static final field, the Java
     * class-initialization rules make the finished list visible to any thread that reads it after
     * the class has initialized.
     */
    public static final List unionSelections;

    static {
        // CompiledFragment.Builder takes a type-condition name first and then the list of concrete
        // type names that satisfy it. A response object gets the fragment's fields only when its
        // type name appears in that list. The names are looked up from many different tables at
        // scattered indices, so any change to the union's members means editing this argument list
        // by hand. The leading non-null scalar child sits outside the fragment, so it is selected
        // for every member of the union, whichever branch the object belongs to.
        unionSelections = FieldBuilders.withSelections(new CompiledField.Builder(StringTable1.fetch(2068), SchemaUnionType.Companion.getType()), CollectionsKt.listOf(new CompiledField.Builder(StringTable3.decode(5597), new CompiledNotNullType(SchemaCustomScalarType.Companion.getType())).build(), new CompiledFragment.Builder(StringCatalogKappa.read(12857), CollectionsKt.listOf(StringPoolAlpha.resolve(12771), StringCatalogMu.lookup(12772), StringPoolEpsilon.lookup(12775), StringCatalogTheta.resolve(12778), StringPoolKappa.fetch(5544), StringCatalogBeta.decode(12779), StringPoolZeta.read(12780), StringPoolIota.decode(12781), StringTable2.lookup(5545), StringTable1.fetch(12783), StringTable10.text(12785), StringCatalogLambda.read(12786), StringTable12.lookup(12787), StringTable5.lookup(12789), StringTable11.lookup(12792), StringCatalogGamma.fetch(12793), StringPoolBeta.text(12794), StringCatalogZeta.read(12795), StringCatalogTheta.fetch(12796), StringCatalogEpsilon.text(12797), StringTable11.read(11618), StringTable5.lookup(12799), StringCatalogEpsilon.read(12800), StringTable3.lookup(12802), StringPoolIota.decode(12803), StringCatalogKappa.read(12804), StringCatalogKappa.lookup(12805), StringPoolDelta.lookup(12806), StringTable9.text(12808), StringCatalogNu.text(5546), StringTable3.resolve(12809), StringTable9.read(12810), StringTable6.decode(12811), StringCatalogDelta.resolve(12812), StringPoolIota.lookup(12813), StringCatalogDelta.resolve(12814), StringCatalogTheta.read(12815), StringPoolEpsilon.read(12816), StringCatalogEta.lookup(12817), StringCatalogAlpha.decode(12818), StringTable9.text(12819), StringPoolDelta.decode(12820), StringCatalogIota.fetch(12821), StringPoolGamma.text(12822), StringCatalogAlpha.text(12823), StringPoolBeta.resolve(12824), StringPoolAlpha.resolve(12825), StringTable12.text(12827), StringPoolIota.read(12828), StringCatalogZeta.read(12829), StringTable8.text(12830), StringTable7.text(12831), StringTable6.lookup(12832), StringTable1.fetch(12833), StringTable12.text(12834), StringCatalogTheta.read(12835), StringTable5.text(12836), StringPoolAlpha.lookup(12837), StringTable9.resolve(12838), StringCatalogKappa.read(12839), StringTable11.resolve(12840), StringCatalogEta.resolve(12841), StringCatalogZeta.lookup(12842), StringCatalogGamma.text(12843), StringTable10.decode(12844), StringPoolZeta.decode(12845), StringCatalogMu.lookup(12846), StringTable6.read(12847), StringPoolIota.lookup(12848), StringCatalogMu.decode(12849), StringTable7.fetch(12850), StringPoolIota.read(12852), StringPoolDelta.fetch(12853), StringTable1.lookup(12854), StringTable2.fetch(12855), StringCatalogKappa.text(12856))).selections(FragmentSelections3.selections).build()));
    }
}
