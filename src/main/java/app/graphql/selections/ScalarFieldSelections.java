/*
 * Builds at class initialisation a two-field selection list of AuxiliaryCustomScalar scalars and
 * stores it in the static selections field.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.AuxiliaryCustomScalar;

import unnamed.StringTable8;
import unnamed.StringCatalogLambda;

// Compiled selection set of two scalar fields.
public abstract class ScalarFieldSelections {
  public static final List selections;

  static {
    // Both fields share one scalar type and differ only in nullability: the first is nullable, and
    // the second is wrapped in CompiledNotNullType.
    CompiledField[] compiledFieldArray = new CompiledField[2];
    CustomScalarType type = AuxiliaryCustomScalar.Companion.getType();
    String s = StringCatalogLambda.resolveString(11626);
    compiledFieldArray[0] = new CompiledField.Builder(s, type).build();
    CompiledNotNullType type1 = new CompiledNotNullType(AuxiliaryCustomScalar.Companion.getType());
    String s1 = StringTable8.resolveString(10233);
    compiledFieldArray[1] = new CompiledField.Builder(s1, type1).build();
    // Neither field has child selections, so the list is a leaf that other selection sets can
    // embed.
    selections = CollectionsKt.listOf(compiledFieldArray);
  }
}
