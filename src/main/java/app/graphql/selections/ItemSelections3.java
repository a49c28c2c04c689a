/*
 * Builds, once when the class is initialized, a fixed list of seven scalar field selections that
 * PageSelections2 reuses as the body of a type-conditioned fragment. None of these fields has
 * sub-selections, arguments or an alias.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.AuxiliaryCustomScalar;
import app.graphql.schema.CustomScalarTypeBase;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.CustomScalarTypeHolder2;
import app.graphql.schema.CustomScalarDefC3;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringTable1;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolGamma;

public abstract class ItemSelections3 {
    /**
     * Assigned only in the static block, so the JVM sets it before any other class can read it. It
     * holds the seven fields in array index order.
     */
    public static final List selections;

    static {
        CompiledField[] fields = new CompiledField[7];
        // This companion supplies the type for fields 0, 1 and 3, and each of them is wrapped as
        // non-null. Fields 2 and 4 take the base scalar unwrapped, so they are nullable, and
        // fields 5 and 6 are nullable as well.
        CustomScalarTypeHolder1 schemaScalar = SchemaCustomScalarType.Companion;
        CompiledNotNullType firstType = new CompiledNotNullType(schemaScalar.getType());
        String firstName = StringCatalogAlpha.decodeChunk4(5894);
        fields[0] = new CompiledField.Builder(firstName, firstType).build();
        CompiledNotNullType secondType = new CompiledNotNullType(schemaScalar.getType());
        String secondName = StringTable1.decodeChunk5(10361);
        fields[1] = new CompiledField.Builder(secondName, secondType).build();
        CustomScalarTypeHolder2 baseScalar = CustomScalarTypeBase.Companion;
        CustomScalarType thirdType = baseScalar.getType();
        String thirdName = StringCatalogEpsilon.resolveKey(10497);
        fields[2] = new CompiledField.Builder(thirdName, thirdType).build();
        CompiledNotNullType fourthType = new CompiledNotNullType(schemaScalar.getType());
        String fourthName = StringCatalogKappa.decodeChunk2(10362);
        fields[3] = new CompiledField.Builder(fourthName, fourthType).build();
        CustomScalarType fifthType = baseScalar.getType();
        String fifthName = StringCatalogEta.decodeChunk2(10498);
        fields[4] = new CompiledField.Builder(fifthName, fifthType).build();
        CustomScalarType sixthType = AuxiliaryCustomScalar.Companion.getType();
        String sixthName = StringPoolGamma.decodeChunk5(5749);
        fields[5] = new CompiledField.Builder(sixthName, sixthType).build();
        CustomScalarType seventhType = CustomScalarDefC3.Companion.customScalarType();
        String seventhName = StringCatalogDelta.decodeChunk6(10499);
        fields[6] = new CompiledField.Builder(seventhName, seventhType).build();
        // listOf receives the whole array, so the list order follows indices 0 through 6 exactly
        // as filled above.
        selections = CollectionsKt.listOf(fields);
    }
}
