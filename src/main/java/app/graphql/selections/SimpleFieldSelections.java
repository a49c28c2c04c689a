/*
 * Builds at class initialisation a two-field list of non-null scalars, one of SharedScalarType and
 * one of AuxiliaryCustomScalar, and stores it in selections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SharedScalarType;
import app.graphql.schema.AuxiliaryCustomScalar;

import unnamed.StringTable1;
import unnamed.StringPoolDelta;

// Compiled selection set of two non-null scalar fields.
public abstract class SimpleFieldSelections {
  public static final List selections;

  static {
    // Each type is wrapped in CompiledNotNullType, so neither field may come back null.
    CompiledField[] compiledFieldArray = new CompiledField[2];
    CompiledNotNullType type = new CompiledNotNullType(SharedScalarType.Companion.getType());
    String s = StringTable1.decodeString(1300);
    compiledFieldArray[0] = new CompiledField.Builder(s, type).build();
    CompiledNotNullType type1 = new CompiledNotNullType(AuxiliaryCustomScalar.Companion.getType());
    String s1 = StringPoolDelta.decodeChunk(11895);
    compiledFieldArray[1] = new CompiledField.Builder(s1, type1).build();
    // Neither field has child selections, so the list is a leaf that other selection sets can
    // embed.
    selections = CollectionsKt.listOf(compiledFieldArray);
  }
}
